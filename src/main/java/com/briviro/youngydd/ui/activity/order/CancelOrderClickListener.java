package com.briviro.youngydd.ui.activity.order;

import android.view.View;

import com.briviro.youngydd.util.DialogHelper;

class CancelOrderClickListener implements View.OnClickListener {
	final OrderCommiteActivity activity;
	
	CancelOrderClickListener(OrderCommiteActivity activity) {
		this.activity = activity;
	}

	/**
	 * The confirmation dialog is built on the first click and shown on every click.
	 */
	@Override
	public void onClick(View v) {
		if (activity.loadingDialog == null) {
			activity.loadingDialog = DialogHelper.getSureButton(activity.ct, "确定要取消订单吗？",
					new ConfirmCancelOrderClickListener(this), new DismissCancelDialogClickListener(this));
		}
		activity.loadingDialog.show();
	}
}
