/*
 * Receives the recent-messages response. handleMessages parses it into UserLastMesageDto entries,
 * replaces the fragment's shared messages list and refreshes the adapter. The fragment's title
 * view shows the empty or failure text. Success, an empty result and a parse failure all end by
 * stopping the refresh spinner, and so does a failed request.
 */
package com.briviro.youngydd.ui.friends;

import android.view.View;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.UserLastMesageDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

import java.util.List;

class MessagesCallback implements RequestCallback {
	final MessageListFragment fragment;

	MessagesCallback(MessageListFragment fragment) {
		this.fragment = fragment;
	}

	public void handleMessages(String result) {
		LogHelper.e("最近消息列表》》》》" + result);
		try {
			Gson gson = new Gson();
			List<UserLastMesageDto> msgList = gson.fromJson(result,
					new MessagesTypeToken(this).getType());
			// An empty or null result clears any earlier messages and shows the "no messages" text.
			if (msgList != null && msgList.size() > 0) {
				fragment.messages.clear();
				fragment.messages.addAll(msgList);
				fragment.adapter.notifyDataSetChanged();
				fragment.titleView.setVisibility(View.GONE);
			} else {
				fragment.messages.clear();
				fragment.adapter.notifyDataSetChanged();
				fragment.titleView.setText("暂时没有消息");
				fragment.titleView.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			LogHelper.e("最近消息列表解析失败》》》》" + e);
			fragment.titleView.setText("消息加载失败");
			fragment.titleView.setVisibility(View.VISIBLE);
		} finally {
			// Checked in finally, so the spinner stops even after an exception.
			if (fragment.swipeRefresh.isRefreshing()) {
				fragment.swipeRefresh.setRefreshing(false);
			}
		}

	}

	@Override
	public void onSuc(Object data) {
		handleMessages((String) data);

	}

	@Override
	public void OnFail(VolleyError error) {
		if (fragment.swipeRefresh.isRefreshing()) {
			fragment.swipeRefresh.setRefreshing(false);
		}
	}

}
