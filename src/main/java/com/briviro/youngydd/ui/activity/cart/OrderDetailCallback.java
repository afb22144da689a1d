/*
 * Parses the order lookup sent by PayResultActivity.loadNetData. A successful response puts the
 * OrderrDto into activity.order, and setUIData then shows its number and price; otherwise the
 * server message is shown. Each of the three outcomes hides the loading animation.
 */
package com.briviro.youngydd.ui.activity.cart;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.BasicResponse;
import com.briviro.youngydd.mode.dto.OrderrDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;

class OrderDetailCallback implements RequestCallback {
    final PayResultActivity activity;

    OrderDetailCallback(PayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnFail(VolleyError error) {
        activity.showToast("加载订单详情失败：请检查网络设置");
        activity.dissmissLoading();
    }

    @Override
    public void onSuc(Object json) {
        parseOrderDetail((String) json);
    }

    public void parseOrderDetail(String json) {
        // The raw body is logged before Gson parses it, so it is visible even when parsing throws
        // or isSuccess is false.
        LogHelper.e("订单详情>>>>>>" + json);
        BasicResponse<OrderrDto> response = new com.google.gson.Gson().fromJson(json, new OrderDetailType(this).getType());
        if (response.isSuccess()) {
            activity.order = response.getObject();
            activity.setUIData();
            activity.dissmissLoading();
        } else {
            activity.showToast(response.getMessage());
            activity.dissmissLoading();
        }
    }
}
