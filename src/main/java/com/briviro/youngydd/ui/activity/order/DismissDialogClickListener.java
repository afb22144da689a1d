/*
 * Closes the detail activity's callDeliveryDialog on click; the dialog must already exist, since
 * it is used without a null check.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
	final OrderDetailActivityV2 activity;
	DismissDialogClickListener(OrderDetailActivityV2 activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.callDeliveryDialog.dismiss();
	}
}
