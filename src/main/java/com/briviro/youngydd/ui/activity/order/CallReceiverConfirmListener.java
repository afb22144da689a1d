/*
 * Reads the receiver's number from phoneText when tapped, not at construction, so it dials
 * whatever the text shows at that moment.
 */
package com.briviro.youngydd.ui.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * 确认拨打收货人电话：关闭对话框，把 phoneText 里的号码交给拨号界面
 */
class CallReceiverConfirmListener implements View.OnClickListener {
	final TaskDetailActivityV2 activity;

	CallReceiverConfirmListener(TaskDetailActivityV2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.callDialog.dismiss();
		// Trimming keeps surrounding spaces out of the tel: URI.
		String phone = activity.phoneText.getText().toString().trim();
		activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
	}
}
