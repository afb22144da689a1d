/*
 * Dismisses TaskDetailActivityV2's callDialog; the activity must have set callDialog before this
 * listener fires.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

class DismissDialogClickListener2 implements View.OnClickListener {
	final TaskDetailActivityV2 activity;

	DismissDialogClickListener2(TaskDetailActivityV2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.callDialog.dismiss();
	}
}
