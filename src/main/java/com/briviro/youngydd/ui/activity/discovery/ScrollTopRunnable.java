/*
 * Scrolls the detail activity's scroll view back to its top-left origin when run.
 */
package com.briviro.youngydd.ui.activity.discovery;

final class ScrollTopRunnable implements Runnable{

	final YiShowDetailActivity activity;

	ScrollTopRunnable(YiShowDetailActivity a  ){
		activity = a;
	}
	@Override
	public void run() {
		activity.scrollView.scrollTo(0,0);
	}
}
