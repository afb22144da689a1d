/*
 * Handles a tap on a row's button in the exchange list by opening a confirm dialog that shows the
 * row admin's user name and phone. The dialog's confirm and cancel listeners reach back through
 * this object's adapter and position.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.View;
import android.view.View.OnClickListener;

import com.briviro.youngydd.mode.dto.admin.AdminDto;
import com.briviro.youngydd.util.DialogHelper;

class ExchangeClickListener implements OnClickListener
{
	final ExchangeLogAdapter adapter;
	final int position;
	final AdminDto admin;
	ExchangeClickListener(ExchangeLogAdapter adapter,int position,AdminDto admin)
	{
		this.adapter = adapter;
		this.position = position;
		this.admin = admin;
	}

	public void onClick(View v)
	{
		// Built on each click, for this row, and kept on the activity for its listeners.
		adapter.activity.confirmDialog = DialogHelper.getComfirmExchangeDialog(adapter.activity.ct, new ConfirmExchangeListener(this),
				new CancelExchangeListener(this), admin.getUserName(),admin.getPhone());
		 adapter.activity.confirmDialog.show();
	}

}
