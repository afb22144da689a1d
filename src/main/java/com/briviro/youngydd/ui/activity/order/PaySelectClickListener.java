/*
 * Opens PaySelectActivity for the current order and passes the activity's orderId as the string
 * extra OrderId.
 */
package com.briviro.youngydd.ui.activity.order;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.ui.activity.cart.PaySelectActivity;
import com.briviro.youngydd.util.IntentTool;

class PaySelectClickListener implements View.OnClickListener {
	final OrderCommiteActivity activity;
	PaySelectClickListener(OrderCommiteActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.ct, PaySelectActivity.class);
		// Concatenating with the empty string adds nothing, so an orderId of 1001 is sent as
		// "1001".
		intent.putExtra("OrderId", "" + String.valueOf(activity.orderId));
		IntentTool.startActivity(activity.ct, intent);
	}
}
