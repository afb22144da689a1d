/*
 * Click handler that closes the ApproveSender screen by calling its finish method.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.View;

class BackClickListener implements View.OnClickListener{

	final ApproveSender sender;
	
	BackClickListener(ApproveSender ctx){
		this.sender = ctx;
	}
	
	@Override
	public void onClick(View v) {
		sender.finish();
	}

}
