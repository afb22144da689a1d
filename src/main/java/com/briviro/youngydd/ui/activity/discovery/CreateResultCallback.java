/*
 * Handles the reply to a create request for the activity. On network failure it hides loading and
 * toasts a network error. On a reply it hides loading, finishes the activity when the JSON reports
 * success, and in every case toasts the server's message.
 */
package com.briviro.youngydd.ui.activity.discovery;

import com.android.volley.VolleyError;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;

class CreateResultCallback implements RequestCallback {
	final YishowCreateActivity activity;

	CreateResultCallback(YishowCreateActivity activity) {
		this.activity = activity;
	}

	public void OnFail(VolleyError error) {

		this.activity.dissmissLoading();
		this.activity.showToast("网络异常");

	}

	public void handleResult(String json) {
		this.activity.dissmissLoading();

		boolean success = HttpHelper.isSuccess(json);
		if (success)
			this.activity.finish();
		this.activity.showToast(HttpHelper.getMessage(json));
	}

	public void onSuc(Object result) {
		handleResult((String) result);
	}
}
