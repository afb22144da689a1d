/*
 * Callback for the order-commit request: a failure shows a short toast asking the user to retry,
 * and a success body is cast to String and handed to handleResult.
 */
package com.briviro.youngydd.ui.activity.order;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.briviro.youngydd.net.RequestCallback;

class OrderCommitResponseListener implements RequestCallback {
	final OrderCommiteActivity activity;
	OrderCommitResponseListener(OrderCommiteActivity activity) {
		this.activity = activity;
	}
	@Override
	public void OnFail(VolleyError error) {
		Toast.makeText(activity, "订单生成失败，请重试", Toast.LENGTH_SHORT).show();
	}
	public void handleResult(String response) {
	}
	@Override
	public void onSuc(Object obj) {
		handleResult((String) obj);
	}
}
