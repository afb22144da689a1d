/*
 * Closes the ApproveSender screen on click; it behaves the same as BackClickListener.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.View;

class CloseClickListener implements View.OnClickListener{

	final ApproveSender sender;
	
	CloseClickListener(ApproveSender ctx){
		this.sender = ctx;
	}
	
	@Override
	public void onClick(View v) {
		sender.finish();
	}

}
