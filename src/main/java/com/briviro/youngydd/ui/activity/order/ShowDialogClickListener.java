/*
 * Shows the exit dialog and calls showExitDialog only when no dialog exists yet.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

class ShowDialogClickListener implements View.OnClickListener {
	final OrderCommiteActivity activity;
	
	ShowDialogClickListener(OrderCommiteActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.exitDialog == null) {
			activity.showExitDialog();
		}
		// Requires showExitDialog to have set exitDialog by this point.
		activity.exitDialog.show();
	}
}
