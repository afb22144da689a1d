/*
 * Starts MyAddressActivity through IntentTool with the order activity's ct context, passing the
 * string extra TYPE with the value CHOOSE.
 */
package com.briviro.youngydd.ui.activity.order;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.ui.activity.address.MyAddressActivity;
import com.briviro.youngydd.util.IntentTool;

class ChooseAddressClickListener implements View.OnClickListener {
	final OrderCommiteActivity activity;

	ChooseAddressClickListener(OrderCommiteActivity orderCommiteActivity) {
		this.activity = orderCommiteActivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity.ct, MyAddressActivity.class);
		intent.putExtra("TYPE", "CHOOSE");
		IntentTool.startActivity(activity.ct, intent);
	}
}
