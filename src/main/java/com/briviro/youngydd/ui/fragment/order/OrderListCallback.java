/*
 * Receives one page of orders for MyOrderFragment and parses it as a PagerModel. It copies the
 * rows into fragment.orders and lets showOrders merge them into the display. Both paths call the
 * fragment's refresh and hide the loading indicator.
 */
package com.briviro.youngydd.ui.fragment.order;

import android.view.View;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.OrderrDto;
import com.briviro.youngydd.mode.dto.PagerModel;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

class OrderListCallback implements RequestCallback {
  final MyOrderFragment fragment;

  OrderListCallback(MyOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void OnFail(VolleyError err) {
    // A failed load-more page is asked for again next time.
    if (fragment.pageIndex > 1)
      fragment.pageIndex--;
    fragment.refresh();
    fragment.hideLoading();
  }

  public void parseOrders(String json) {
    fragment.refresh();
    LogHelper.e("我的订单>>>>" + fragment.status + ">>>>>>:" + json);
    Gson gson = new Gson();
    PagerModel<OrderrDto> list = gson.fromJson(json, new OrderPagerTypeToken
            (this).getType());
    // orders always ends up holding just this page. An empty page still reaches showOrders, which
    // then turns off further loading because 0 < 10.
    fragment.orders.clear();
    if (list.getRows() != null && list.getRows().size() > 0) {
      fragment.orders.addAll(list.getRows());
      fragment.titleView.setVisibility(View.GONE);
    } else {
      fragment.titleView.setVisibility(View.VISIBLE);
      fragment.titleView.setText("暂无订单记录");
    }
    fragment.showOrders();
    fragment.hideLoading();
  }

  @Override
  public void onSuc(Object obj) {
    parseOrders((String) obj);
  }
}
