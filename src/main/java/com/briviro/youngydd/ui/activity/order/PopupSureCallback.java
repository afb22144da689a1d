/*
 * Receives the text the transfer popup reports and sets a new ApplySubmitClickListener carrying
 * that text as the popup's confirm action, so the next confirm click submits it.
 */
package com.briviro.youngydd.ui.activity.order;

import com.briviro.youngydd.callback.TextCallback;

class PopupSureCallback extends TextCallback {

	final ApplyAdjustClickListener parent;

	PopupSureCallback(ApplyAdjustClickListener applyAdjustClickListener) {
		this.parent = applyAdjustClickListener;
	}

	@Override
	public void onResult(String result) {
		parent.adapter.activity.applyPopup.setSureOnClickListener(new ApplySubmitClickListener(
				this, result));

	}
}
