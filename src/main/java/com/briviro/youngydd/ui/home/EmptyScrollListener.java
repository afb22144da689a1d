/*
 * Scroll listener with empty callbacks. Installing it on the list replaces
 * BannerListScrollListener, so scrolling no longer toggles pull-to-refresh.
 */
package com.briviro.youngydd.ui.home;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

/**
 * 空滚动监听器
 */
class EmptyScrollListener implements OnScrollListener {

	final BannerListFragment fragment;
	
	EmptyScrollListener(BannerListFragment bannerListFragment) {
		fragment = bannerListFragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

}
