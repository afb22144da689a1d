/*
 * Receives the friend list response. handleFriends parses the JSON into UserFocusDto entries,
 * turns them into SortModels and sorts them, then installs a new adapter on the fragment's list.
 * When nothing comes back it shows the empty text instead.
 */
package com.briviro.youngydd.ui.friends;

import android.view.View;

import com.android.volley.VolleyError;
import com.briviro.youngydd.adapter.SortedContactAdapter;
import com.briviro.youngydd.mode.dto.user.UserFocusDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

class FriendsCallback implements RequestCallback {
	final FriendsFragment fragment;

	FriendsCallback(FriendsFragment fragment) {
		this.fragment = fragment;
	}

	public void handleFriends(String result) {

		LogHelper.d("好友列表>>>>" + result);

		Gson gson = new Gson();

		List<UserFocusDto> orderlist = gson.fromJson(result, new FriendListTypeToken(this).getType());
		// A null or empty list hides the side bar, since there is no letter to jump to, and shows
		// "还没有好友" instead.
		if (orderlist != null && orderlist.size() > 0) {
			// 设置数据
			fragment.friendList = fragment.toSortModels(orderlist);

			// 对好友根据名称进行排序
			Collections.sort(fragment.friendList, fragment.pinyinComparator);

			// A fresh adapter replaces any earlier one, so filterFriends and the side bar read the
			// newest list.
			fragment.adapter = new SortedContactAdapter(fragment.context, fragment.friendList);

			fragment.listView.setAdapter(fragment.adapter);
			fragment.adapter.notifyDataSetChanged();
			fragment.emptyView.setVisibility(View.GONE);
			fragment.sideBar.setVisibility(View.VISIBLE);
		} else {
			fragment.sideBar.setVisibility(View.GONE);
			fragment.emptyView.setVisibility(View.VISIBLE);
			fragment.emptyView.setText("还没有好友");

		}

	}

	@Override
	public void onSuc(Object data) {
		// The response must arrive as a String; any other type fails the cast.
		handleFriends((String) data);

	}

	@Override
	public void OnFail(VolleyError error) {

	}

}
