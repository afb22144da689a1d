/*
 * Click handler that closes the order detail activity it was created with, without asking for
 * confirmation.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final OrderDetailActivity activity;
	FinishClickListener(OrderDetailActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
