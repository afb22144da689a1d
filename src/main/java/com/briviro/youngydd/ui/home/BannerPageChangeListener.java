/*
 * Keeps the indicator dots in step with the carousel and pauses or restarts auto-rotation.
 * Dragging sends handler message 2 at once. Returning to idle queues message 1 after 3 seconds.
 */
package com.briviro.youngydd.ui.home;

import android.support.v4.view.ViewPager;

import com.briviro.youngydd.R;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

	final BannerListFragment fragment;
	
	BannerPageChangeListener(BannerListFragment bannerListFragment) {
		fragment = bannerListFragment;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		switch (state) {
		case ViewPager.SCROLL_STATE_IDLE:
			fragment.handler
					.sendEmptyMessageDelayed(1, 3000L);
			break;
		case ViewPager.SCROLL_STATE_DRAGGING:
			fragment.handler.sendEmptyMessage(2);
			break;
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		for (int i = 0; i < fragment.dotViews.size(); i++) {
			// Dot i is highlighted when it equals the position or the position modulo the URL
			// count; for example, with 4 URLs, position 6 lights dot 2.
			if (i != position && i != position % fragment.bannerUrls.size()) {
				fragment.dotViews.get(i).setBackgroundResource(
						R.drawable.promotion_item_point);
			} else {
				fragment.dotViews.get(i)
						.setBackgroundResource(
								R.drawable.promotion_item_point_current);
			}
		}
		// Stored so that initBanner can restore this page later.
		fragment.currentIndex = position;
	}

}
