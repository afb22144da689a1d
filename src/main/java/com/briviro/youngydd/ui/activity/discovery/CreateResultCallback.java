package com.briviro.youngydd.ui.activity.discovery;

import com.android.volley.VolleyError;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;

class CreateResultCallback implements RequestCallback {
	final YishowCreateActivity activity;

	CreateResultCallback(YishowCreateActivity paramYishowCreateActivity) {
		this.activity = paramYishowCreateActivity;
	}

	public void OnFail(VolleyError paramVolleyError) {

		this.activity.dissmissLoading();
		this.activity.showToast("网络异常");

	}

	/**
	 * Loading is dismissed first. The activity finishes only on success, but the server message is
	 * toasted either way.
	 */
	public void handleResult(String paramString) {
		this.activity.dissmissLoading();

		boolean success = HttpHelper.isSuccess(paramString);
		if (success)
			this.activity.finish();
		this.activity.showToast(HttpHelper.getMessage(paramString));
	}

	/**
	 * Assumes the payload is a String; anything else throws ClassCastException.
	 */
	public void onSuc(Object paramObject) {
		handleResult((String) paramObject);
	}
}
