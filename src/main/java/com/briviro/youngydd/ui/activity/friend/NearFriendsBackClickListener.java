/*
 * Closes the nearby-people screen when its back control is clicked.
 */
package com.briviro.youngydd.ui.activity.friend;

import android.view.View;

class NearFriendsBackClickListener implements View.OnClickListener {

	final NearFriendsActivity activity;
	
	
	NearFriendsBackClickListener(NearFriendsActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
