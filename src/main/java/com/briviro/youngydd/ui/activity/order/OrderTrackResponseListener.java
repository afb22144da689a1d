/*
 * Loads the status history for OrderTrackActivity: the body is logged and parsed straight into a
 * list of OrderrStatusDto, with no BasicResponse wrapper, then stored and drawn.
 */
package com.briviro.youngydd.ui.activity.order;

import com.android.volley.VolleyError;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

class OrderTrackResponseListener implements RequestCallback {
	final OrderTrackActivity activity;
	OrderTrackResponseListener(OrderTrackActivity activity) {
		this.activity = activity;
	}
	@Override
	public void OnFail(VolleyError error) {
		activity.showToast("加载订单状态失败：" + error.getMessage());
		activity.dissmissLoading();
	}
	public void handleTrackResponse(String response) {
		LogHelper.e("订单追踪>>>>" +response);
		Gson gson = new Gson();
		// statusList is assigned before setUIData runs, so anything setUIData reads from that
		// field is already current.
		activity.statusList = gson.fromJson(response, new OrderTrackTypeToken(this).getType());
		activity.setUIData();
	}
	@Override
	public void onSuc(Object obj) {
		handleTrackResponse((String) obj);
	}
}
