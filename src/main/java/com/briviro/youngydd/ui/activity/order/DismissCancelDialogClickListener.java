/*
 * Dismiss button of the cancel-order dialog; it only closes the loadingDialog that
 * CancelOrderClickListener built and cached.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

class DismissCancelDialogClickListener implements View.OnClickListener {
	final CancelOrderClickListener parent;
	DismissCancelDialogClickListener(CancelOrderClickListener parent) {
		this.parent = parent;
	}
	@Override
	public void onClick(View v) {
		parent.activity.loadingDialog.dismiss();
	}
}
