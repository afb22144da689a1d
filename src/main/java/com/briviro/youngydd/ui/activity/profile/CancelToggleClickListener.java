/*
 * Cancel button of the online-toggle confirmation dialog: it only dismisses activity.infoDialog,
 * leaving the online state unchanged.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.View;

class CancelToggleClickListener implements View.OnClickListener{

	final OnlineToggleClickListener listener;
	
	CancelToggleClickListener(OnlineToggleClickListener ctx){
		this.listener = ctx;
	}
	
	@Override
	public void onClick(View v) {
		listener.activity.infoDialog.dismiss();
	}

}
