package com.briviro.youngydd.ui.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ConfirmCallClickListener implements View.OnClickListener {
	final CallLandlordClickListener parent;

	ConfirmCallClickListener(CallLandlordClickListener callLandlordClickListener) {
		this.parent = callLandlordClickListener;
	}

	/**
	 * Dismisses the dialog CallLandlordClickListener stored on the activity, then opens the dialer
	 * with the building manager's phone.
	 */
	@Override
	public void onClick(View v) {
		parent.adapter.activity.exchangeDialog.dismiss();
		parent.adapter.activity.startActivity(new Intent(Intent.ACTION_DIAL,
				Uri.parse("tel:" + parent.admin.getPhone())));
	}
}
