/*
 * Parses the system-message list response for SystemMessageFragment and turns each
 * MessageSystemDto into a SystemMessageMode row for its adapter. Friend-request rows carry the
 * applicant as a UserDto plus the message id, while every other type keeps only its text. The
 * fragment's messages list is filled in place and the adapter is then notified. Both outcomes end
 * by hiding the loading indicator and the refresh spinner.
 */
package com.briviro.youngydd.ui.fragment.message;

import android.view.View;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.MessageSystemDto;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.mode.sysmsg.SystemMessageMode;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.briviro.youngydd.util.TimeTool;
import com.google.gson.Gson;

import java.util.List;

class SystemMessageCallback implements RequestCallback {
  final SystemMessageFragment fragment;

  SystemMessageCallback(SystemMessageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void OnFail(VolleyError err) {
    fragment.hideLoading();
    fragment.swipeRefresh.setRefreshing(false);
  }

  public void parseSystemMessages(String json) {
    LogHelper.e("系统消息》》》》"+json);
    Gson gson = new Gson();
    List<MessageSystemDto> list = gson.fromJson(json, new SystemMessageTypeToken
            (this).getType());
    if (list != null && list.size() > 0) {
      fragment.statusView.setVisibility(View.GONE);
      // Cleared before adding rows, so each reload replaces the list instead of appending to
      // it.
      fragment.messages.clear();
      for (MessageSystemDto item : list) {
        SystemMessageMode mode = new SystemMessageMode();
        mode.setType(item.getMessageType());
        // Each item needs a non-null message type, since equals is called on it. Only APPLY_FRIEND
        // rows get a user and a message id.
        if (item.getMessageType().equals(SystemMessageFragment
                .APPLY_FRIEND_TYPE)) {
          UserDto user = new UserDto();
          user.setId(item.getUserId());
          user.setNickName(item.getNickName());
          user.setHeadImageUrl(item.getUserIcon());
          mode.setUser(user);
          mode.setMessageId(item.getId());
          mode.setTime(TimeTool.parseTime(item.getCreateTime()));
        } else {
          mode.setTime(TimeTool.parseTime(item.getCreateTime()));
          mode.setContent(item.getContent());
        }
        fragment.messages.add(mode);
      }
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
    parseSystemMessages((String) obj);
  }
}
