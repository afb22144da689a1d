/*
 * Handles the confirm-receipt response for TaskDetailActivityV2. On success it closes the confirm
 * dialog, opens CommentSenderActivity with the task and COMMENT_TYPE set to COMMENT_BUYER, and
 * finishes the current screen. In every parsed case the server message is then toasted and loading
 * hidden. A network failure toasts the Volley error message.
 */
package com.briviro.youngydd.ui.activity.order;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.net.RequestCallback;
import com.google.gson.Gson;

class ConfirmReceiptCallback implements RequestCallback {
	final TaskDetailActivityV2 activity;

	ConfirmReceiptCallback(TaskDetailActivityV2 proposalDetailActivity) {
		this.activity = proposalDetailActivity;
	}

	@Override
	public void OnFail(VolleyError error) {
		activity.showToast("确认收货失败：" + error.getMessage());
		activity.dissmissLoading();

	}

	public void handleConfirmReceipt(String result) {
		BasicResponse reponse = new Gson().fromJson(result, BasicResponse.class);
		if (reponse.isSuccess()) {
			activity.confirmDialog.dismiss();
			Intent intent = new Intent(activity.ct, CommentSenderActivity.class);
			intent.putExtra("task", activity.task);
			intent.putExtra("COMMENT_TYPE", "COMMENT_BUYER");
			activity.startActivity(intent);
			activity.finish();
		}
		activity.showToast(reponse.getMessage());
		activity.dissmissLoading();
	}

	@Override
	public void onSuc(Object result) {
		handleConfirmReceipt((String) result);
	}

}
