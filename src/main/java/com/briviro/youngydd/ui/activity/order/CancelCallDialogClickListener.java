/*
 * Cancel button of the call confirmation dialog: it closes the dialog through the activity's
 * exchangeDialog field, which CallLandlordClickListener sets before showing it.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

class CancelCallDialogClickListener implements View.OnClickListener {
	final CallLandlordClickListener parent;

	CancelCallDialogClickListener(CallLandlordClickListener callLandlordClickListener) {
		this.parent = callLandlordClickListener;
	}

	@Override
	public void onClick(View v) {
		parent.adapter.activity.exchangeDialog.dismiss();
	}
}
