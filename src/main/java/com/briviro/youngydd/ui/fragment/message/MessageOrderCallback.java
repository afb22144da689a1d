/*
 * Handles the order-message list response for MessageOrderFragment. It parses the JSON array with
 * Gson, then either replaces the fragment's messages list and refreshes its adapter, or shows the
 * empty-status view when nothing comes back. Success and failure both end by hiding the loading
 * indicator and stopping the swipe-refresh spinner.
 */
package com.briviro.youngydd.ui.fragment.message;

import android.view.View;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.MessageOrderDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

import java.util.List;

class MessageOrderCallback implements RequestCallback {
  final MessageOrderFragment fragment;

  MessageOrderCallback(MessageOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void OnFail(VolleyError err) {
    fragment.hideLoading();
    fragment.swipeRefresh.setRefreshing(false);
  }

  /**
   * A null result and an empty array both take the else branch, which clears earlier rows so
   * nothing stale stays on screen.
   */
  public void parseMessages(String json) {
    LogHelper.e("订单消息》》》" + json);
    Gson gson = new Gson();
    List<MessageOrderDto> list = gson.fromJson(json, new MessageOrderTypeToken(this).
            getType());
    if (list != null && list.size() > 0) {
      fragment.statusView.setVisibility(View.GONE);
      // Each load replaces the rows the list held.
      fragment.messages.clear();
      fragment.messages.addAll(list);
      fragment.adapter.notifyDataSetChanged();
    } else {
      fragment.messages.clear();
      fragment.adapter.notifyDataSetChanged();
      fragment.statusView.setVisibility(View.VISIBLE);
      fragment.titleView.setText("暂时没有消息");
    }
    fragment.hideLoading();
    fragment.swipeRefresh.setRefreshing(false);
  }

  @Override
  public void onSuc(Object obj) {
    parseMessages((String) obj);
  }
}
