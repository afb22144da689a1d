/*
 * Confirm button of the cancel-order dialog: it closes the shared loadingDialog first, then asks
 * the activity to cancel the order.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

class ConfirmCancelOrderClickListener implements View.OnClickListener {
	final CancelOrderClickListener parent;
	ConfirmCancelOrderClickListener(CancelOrderClickListener parent) {
		this.parent = parent;
	}
	@Override
	public void onClick(View v) {
		parent.activity.loadingDialog.dismiss();
		parent.activity.cancelOrder();
	}
}
