/*
 * Handles the order lookup that PaySelectActivity.loadNetData sends. On success it stores the
 * parsed OrderrDto in activity.order and calls setUIData; on an unsuccessful response it closes
 * the screen; a network failure only shows a toast.
 */
package com.briviro.youngydd.ui.activity.cart;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.BasicResponse;
import com.briviro.youngydd.mode.dto.OrderrDto;
import com.briviro.youngydd.net.RequestCallback;

class CreateOrderCallback implements RequestCallback {
    final PaySelectActivity activity;

    CreateOrderCallback(PaySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnFail(VolleyError error) {
        activity.showToast("加载失败：请检查网络设置");
        activity.dissmissLoading();
    }

    @Override
    public void onSuc(Object json) {
        parseCreatedOrder((String) json);
    }

    public void parseCreatedOrder(String json) {
        // The loading animation is hidden before parsing, so it disappears on both the success and
        // the error branch.
        activity.dissmissLoading();
        BasicResponse<OrderrDto> response = new com.google.gson.Gson().fromJson(json, new CreateOrderType(this).getType());
        if (response.isSuccess()) {
            activity.order = response.getObject();
            activity.setUIData();
        } else {
            activity.showToast("生成订单失败，请重试");
            activity.finish();
        }
    }
}
