/*
 * Handles a click on a row's transfer-request button. It builds a MyApplyAdjustPopuWindow with the
 * row admin's user name and phone, stores it in the activity's applyPopup field so the dismiss and
 * submit listeners can reach it, and shows it anchored at the clicked view.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

import com.briviro.youngydd.mode.dto.admin.AdminDto;
import com.briviro.youngydd.ui.widget.MyApplyAdjustPopuWindow;

class ApplyAdjustClickListener implements View.OnClickListener {
	final ExchangeGoodsAdapter adapter;
	final AdminDto admin;

	ApplyAdjustClickListener(ExchangeGoodsAdapter exchangeGoodsAdapte, AdminDto admin) {
		this.adapter = exchangeGoodsAdapte;
		this.admin = admin;
	}

	@Override
	public void onClick(View v) {
		// 申请调货的监听
		adapter.activity.applyPopup = new MyApplyAdjustPopuWindow(adapter.activity.ct,
				new DismissPopupClickListener(this), new PopupSureCallback(this),
				admin.getUserName(), admin.getPhone());
		adapter.activity.applyPopup.showPopuwindow(v);

	}
}
