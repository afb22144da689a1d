/*
 * Handles the reply to an order-cancel request: the body is logged and parsed, the server message
 * is toasted, the loading indicator is dismissed, and the screen closes only when the response
 * reports success.
 */
package com.briviro.youngydd.ui.activity.order;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.BasicResponse;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

class CancelOrderResponseListener implements RequestCallback {

  final OrderDetailActivityV2 activity;

  CancelOrderResponseListener(OrderDetailActivityV2 activity) {
    this.activity = activity;
  }

  @Override
  public void OnFail(VolleyError error) {
    // A null error message is concatenated as the text "null".
    activity.showToast("提交失败：" + error.getMessage());
    activity.dissmissLoading();
  }

  public void handleCancelResponse(String response) {
    LogHelper.e("取消订单》》》"+response);
    Gson gson = new Gson();
    BasicResponse r = gson.fromJson(response, BasicResponse.class);
    activity.showToast(r.getMessage());
    activity.dissmissLoading();
    if (r.isSuccess()) {
      activity.finish();
    }
  }

  @Override
  public void onSuc(Object obj) {
    handleCancelResponse((String) obj);
  }
}
