/*
 * Closes the activity's exitDialog when clicked; the dialog must already be stored in that field,
 * as it is dismissed without a null check.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final OrderCommiteActivity activity;

	DismissClickListener(OrderCommiteActivity orderCommiteActivity) {
		this.activity = orderCommiteActivity;
	}

	@Override
	public void onClick(View v) {
		activity.exitDialog.dismiss();

	}
}
