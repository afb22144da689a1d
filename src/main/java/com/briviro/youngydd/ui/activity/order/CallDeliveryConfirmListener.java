/*
 * Dismisses the activity's call dialog and opens the dialer with the number given at construction.
 * ACTION_DIAL only fills in the number; the user still places the call.
 */
package com.briviro.youngydd.ui.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * 确认拨打派送小哥电话：关闭对话框，把号码交给拨号界面
 */
class CallDeliveryConfirmListener implements View.OnClickListener {
	final OrderDetailActivityV2 activity;
	final String phone;

	CallDeliveryConfirmListener(OrderDetailActivityV2 activity, String phone) {
		this.activity = activity;
		this.phone = phone;
	}

	@Override
	public void onClick(View v) {
		activity.callDeliveryDialog.dismiss();
		activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
	}
}
