/*
 * On click, shows a success toast and dismisses the activity's confirmation dialog; it is passed
 * as the dialog's first listener.
 */
package com.briviro.youngydd.ui.activity.coin;

import android.view.View;

class WithdrawConfirmListener implements View.OnClickListener{

	final YiCoin2RMBActivity activity;
	
	WithdrawConfirmListener(YiCoin2RMBActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.showToast("提现成功");
		activity.confirmDialog.dismiss();
	}

}
