/*
 * Handles the response to an order-cancel request from OrderCommiteActivity. Both outcomes hide
 * the loading indicator. A network failure shows a network-error toast, while a parsed response
 * always shows its server message and closes the activity only when the response reports success.
 */
package com.briviro.youngydd.ui.activity.order;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.BasicResponse;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

class CancelOrderCallback implements RequestCallback {
	final OrderCommiteActivity activity;

	CancelOrderCallback(OrderCommiteActivity orderCommiteActivity) {
		this.activity = orderCommiteActivity;
	}

	@Override
	public void OnFail(VolleyError error) {
		activity.showToast("网络异常");
		activity.dissmissLoading();
	}

	public void handleCancelResponse(String result) {
		LogHelper.e("取消订单》》》" + result);
		BasicResponse response = new Gson().fromJson(result, BasicResponse.class);
		activity.showToast(response.getMessage());
		activity.dissmissLoading();
		if (response.isSuccess()) {
			activity.finish();
		}
	}

	@Override
	public void onSuc(Object result) {
		handleCancelResponse((String) result);

	}
}
