/*
 * Loads order detail for OrderDetailActivityV2. The body is logged and parsed into a BasicResponse
 * that holds an OrderrDto; on success the order is stored on the activity and drawn. The loading
 * indicator is dismissed either way.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.BasicResponse;
import com.briviro.youngydd.mode.dto.OrderrDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

class OrderDetailResponseListener implements RequestCallback {

  final OrderDetailActivityV2 activity;

  OrderDetailResponseListener(OrderDetailActivityV2 activity) {
    this.activity = activity;
  }

  @Override
  public void OnFail(VolleyError error) {
    activity.showToast("加载订单详情失败：请检查网络设置");
    activity.dissmissLoading();
  }

  public void handleDetailResponse(String response) {
    LogHelper.e("订单详情>>>>>>" + response);
    Gson gson = new Gson();
    BasicResponse<OrderrDto> r =
        gson.fromJson(response, new OrderDetailTypeToken(this).getType());
    if (r.isSuccess()) {
      activity.order = r.getObject();
      activity.setUIData();
      activity.dissmissLoading();
      // The content scroll is shown only after setUIData has filled it.
      activity.contentScroll.setVisibility(View.VISIBLE);
    } else {
      activity.showToast(r.getMessage());
      activity.dissmissLoading();
    }
  }

  @Override
  public void onSuc(Object obj) {
    handleDetailResponse((String) obj);
  }
}
