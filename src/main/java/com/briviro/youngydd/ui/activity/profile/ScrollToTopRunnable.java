/*
 * Scrolls the activity's contentScroll back to its top-left corner when run.
 */
package com.briviro.youngydd.ui.activity.profile;

class ScrollToTopRunnable implements Runnable{

	final StatusResponseListener listener;
	
	ScrollToTopRunnable(StatusResponseListener ctx){
		this.listener = ctx;
	}
	
	@Override
	public void run() {
		listener.activity.contentScroll.scrollTo(0, 0);
	}

}
