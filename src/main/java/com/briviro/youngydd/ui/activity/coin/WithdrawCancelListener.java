/*
 * Dismisses the activity's confirmation dialog on click; YiCoin2RMBActivity passes it as the
 * dialog's second listener.
 */
package com.briviro.youngydd.ui.activity.coin;

import android.view.View;

class WithdrawCancelListener implements View.OnClickListener{

	final YiCoin2RMBActivity activity;
	
	WithdrawCancelListener(YiCoin2RMBActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.confirmDialog.dismiss();
	}

}
