/*
 * Receives the result of the transfer request sent by the activity. A network failure shows a
 * network-error toast; when HttpHelper reports success it shows a success toast and closes the
 * request popup.
 */
package com.briviro.youngydd.ui.activity.order;

import com.android.volley.VolleyError;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;

class ApplyResultCallback implements RequestCallback {

	final LouzhangExchangeActivity activity;

	ApplyResultCallback(LouzhangExchangeActivity louzhangExchangeActivity) {
		this.activity = louzhangExchangeActivity;
	}

	@Override
	public void OnFail(VolleyError error) {
		activity.showToast("网络异常");

	}

	public void handleApplyResult(String result) {
		if (HttpHelper.isSuccess(result)) {
			activity.showToast("申请成功");
			// The popup is dismissed only when one has been stored; a non-success result does
			// nothing and leaves the popup open.
			if (activity.applyPopup != null)
				activity.applyPopup.dismiss();
		}

	}

	@Override
	public void onSuc(Object result) {
		handleApplyResult((String) result);

	}
}
