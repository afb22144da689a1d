/*
 * Confirm button of the online-toggle dialog: it asks the activity to toggle its online state,
 * then dismisses the dialog.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.View;

class ConfirmToggleClickListener implements View.OnClickListener{

	final OnlineToggleClickListener listener;
	
	ConfirmToggleClickListener(OnlineToggleClickListener ctx){
		this.listener = ctx;
	}
	
	@Override
	public void onClick(View v) {
		listener.activity.toggleOnline();
		listener.activity.infoDialog.dismiss();
	}

}
