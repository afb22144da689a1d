/*
 * Receives scroll positions from HomeScrollView and turns RecommendFragment's refresh layout on or
 * off on each scroll event.
 */
package com.briviro.youngydd.ui.home;

import com.briviro.youngydd.ui.widget.HomeScrollView;

/**
 * 首页滚动监听事件监听器
 */
class HomeScrollListener implements HomeScrollView.OnScrollListener {

	final RecommendFragment fragment;
	
	HomeScrollListener(RecommendFragment recommendFragment) {
		fragment = recommendFragment;
	}

	@Override
	public void onScroll(int y) {
		// 滚动到顶部且锚点距离顶部为0时才允许下拉刷新
		if (y == 0 && fragment.scrollAnchor.getTop() == 0) {
			fragment.refreshLayout.setEnabled(true);
		} else {
			fragment.refreshLayout.setEnabled(false);
		}


	}

}
