/*
 * Turns pull-to-refresh on only while the carousel header's top edge is at 0, meaning the header
 * is fully in view. Otherwise it is turned off so that scrolling the list does not start a
 * refresh.
 */
package com.briviro.youngydd.ui.home;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

/**
 * 广告列表滚动监听器
 */
class BannerListScrollListener implements OnScrollListener {

	final BannerListFragment fragment;
	
	BannerListScrollListener(BannerListFragment bannerListFragment) {
		fragment = bannerListFragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// If bannerRoot has not been inflated yet, refresh stays off.
		if (fragment.bannerRoot != null && fragment.bannerRoot.getTop() == 0) {
			fragment.ptrLayout.setEnabled(true);
		} else {
			fragment.ptrLayout.setEnabled(false);
		}

	}

}
