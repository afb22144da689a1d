/*
 * Turns on the chat's pull-to-refresh spinner, but only when it is not already spinning.
 */
package com.briviro.youngydd.ui.activity.friend;

class ChatRefreshRunnable implements Runnable {

	final ChatActivity activity;
	
	
	ChatRefreshRunnable(ChatActivity activity){
		this.activity = activity;
	}
	@Override
	public void run() {
		if(!activity.refreshLayout.isRefreshing()){
			activity.refreshLayout.setRefreshing(true);
		}
	}

}
