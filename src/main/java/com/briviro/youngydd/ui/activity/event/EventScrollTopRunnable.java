/*
 * Triggers a refresh on EventActivity's pull-to-refresh layout, then scrolls its scroll view back
 * to the top-left corner.
 */
package com.briviro.youngydd.ui.activity.event;

/**
 * 营销活动返回顶部
 * 
 */
class EventScrollTopRunnable implements Runnable {

	final EventActivity activity;

	EventScrollTopRunnable(EventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.refreshLayout.autoRefresh(false);
		activity.scrollView.scrollTo(0, 0);
	}
}
