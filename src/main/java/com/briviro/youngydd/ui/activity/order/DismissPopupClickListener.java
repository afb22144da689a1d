/*
 * Cancel button of the transfer popup: it dismisses the popup through the activity's applyPopup
 * field, which ApplyAdjustClickListener assigns before showing it.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {
	final ApplyAdjustClickListener parent;

	DismissPopupClickListener(ApplyAdjustClickListener applyAdjustClickListener) {
		this.parent = applyAdjustClickListener;
	}

	@Override
	public void onClick(View v) {
		// 取消popupwindow
		parent.adapter.activity.applyPopup.dismiss();
	}
}
