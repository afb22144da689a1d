/*
 * Turns on the nearby-people refresh spinner, whatever state it is in.
 */
package com.briviro.youngydd.ui.activity.friend;

class NearFriendsRefreshRunnable implements Runnable {

	final NearFriendsActivity activity;
	
	
	NearFriendsRefreshRunnable(NearFriendsActivity activity){
		this.activity = activity;
	}
	@Override
	public void run() {
		activity.refreshLayout.setRefreshing(true);
	}

}
