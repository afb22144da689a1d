/*
 * Opens a confirmation dialog before toggling the online state, titled by the toggle button's
 * current text. The dialog is stored in activity.infoDialog so the confirm and cancel handlers can
 * dismiss it.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.View;

import com.briviro.youngydd.util.DialogHelper;

class OnlineToggleClickListener implements View.OnClickListener{

	final IamMasterActivity activity;
	
	OnlineToggleClickListener(IamMasterActivity ctx){
		this.activity = ctx;
	}
	
	@Override
	public void onClick(View v) {
		String title;
		if (activity.toggleButton.getText().equals("下线")) {
			title = "确认下线";
		} else {
			title = "确认上线";
		}
	   activity.infoDialog = DialogHelper.getSureButton(activity.ct, title, new ConfirmToggleClickListener(this), new CancelToggleClickListener(this));
	}

}
