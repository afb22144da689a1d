/*
 * Turns on the message list's refresh spinner; it is posted from initViews, so it runs after
 * setup.
 */
package com.briviro.youngydd.ui.friends;

class RefreshRunnable implements Runnable {
	final MessageListFragment fragment;

	RefreshRunnable(MessageListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.swipeRefresh.setRefreshing(true);
	}
}
