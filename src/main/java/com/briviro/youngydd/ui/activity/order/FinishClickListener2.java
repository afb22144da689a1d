/*
 * Click listener that finishes OrderCommiteActivity, closing the order screen when its bound view
 * is tapped.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

class FinishClickListener2 implements View.OnClickListener {
	final OrderCommiteActivity activity;

	FinishClickListener2(OrderCommiteActivity orderCommiteActivity) {
		this.activity = orderCommiteActivity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
