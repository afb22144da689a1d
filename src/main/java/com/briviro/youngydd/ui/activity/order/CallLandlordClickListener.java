/*
 * On a row's call button, it opens a DialogHelper confirmation dialog whose message includes the
 * admin's phone, with confirm and cancel listeners, and keeps the dialog in the activity's
 * exchangeDialog so the cancel listener can dismiss it.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

import com.briviro.youngydd.mode.dto.admin.AdminDto;
import com.briviro.youngydd.util.DialogHelper;

class CallLandlordClickListener implements View.OnClickListener {
	final ExchangeGoodsAdapter adapter;
	final AdminDto admin;

	CallLandlordClickListener(ExchangeGoodsAdapter exchangeGoodsAdapter, AdminDto admin) {
		this.adapter = exchangeGoodsAdapter;
		this.admin = admin;
	}

	@Override
	public void onClick(View v) {
		adapter.activity.exchangeDialog = DialogHelper.getSureButton(adapter.activity.ct,
				"确认拨打该楼长电话" + admin.getPhone() + "吗？", new ConfirmCallClickListener(this),
				new CancelCallDialogClickListener(this));
		adapter.activity.exchangeDialog.show();

	}
}
