/*
 * Submit button listener for the transfer popup: it passes the row admin's id, the activity's
 * goodsSchoolId, both turned into strings, and the popup's text to the activity's exchangeGoods.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

class ApplySubmitClickListener implements View.OnClickListener {

	final PopupSureCallback parent;
	final String text;

	ApplySubmitClickListener(PopupSureCallback popupSureCallback, String text) {
		this.parent = popupSureCallback;
		this.text = text;
	}

	@Override
	public void onClick(View v) {
		// 确认申请调货
		parent.parent.adapter.activity.exchangeGoods("" + parent.parent.admin.getId(), ""
				+ parent.parent.adapter.activity.goodsSchoolId, text);
	}
}
