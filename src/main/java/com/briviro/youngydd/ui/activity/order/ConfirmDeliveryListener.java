/*
 * Bridges DialogHelper's delivery-confirm callback to TaskDetailActivityV2: the text entered in
 * the dialog is passed unchanged to verifyReceiveCode.
 */
package com.briviro.youngydd.ui.activity.order;

import com.briviro.youngydd.util.DialogHelper.ConfirmDeliveryCallBack;

class ConfirmDeliveryListener implements ConfirmDeliveryCallBack {
	TaskDetailActivityV2 activity;

	ConfirmDeliveryListener(TaskDetailActivityV2 activity) {
		this.activity = activity;
	}

	@Override
	public void onComfirm(String edtText) {
		activity.verifyReceiveCode(edtText);
	}

}
