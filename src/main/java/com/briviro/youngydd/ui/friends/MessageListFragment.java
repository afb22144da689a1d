/*
 * Shows recent conversations in a pull-to-refresh list. initViews fills the shared messages list
 * through MessagesCallback and shows the spinner, and each pull reloads. It registers itself with
 * PushDispatcher as the chat listener and clears that in onDestroyView, so the dispatcher stops
 * holding the fragment once its view is gone.
 */
package com.briviro.youngydd.ui.friends;

import android.view.View;

import com.briviro.youngydd.adapter.MessageListAdapter;
import com.briviro.youngydd.callback.ChatListener;
import com.briviro.youngydd.callback.PushDispatcher;
import com.briviro.youngydd.mode.dto.UserLastMesageDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.base.RefreshFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class MessageListFragment extends RefreshFragment implements
		ChatListener {
	/**
	 * The adapter shares this list, so callbacks edit it in place and then notify.
	 */
	ArrayList<UserLastMesageDto> messages = new ArrayList<UserLastMesageDto>();
	MessageListAdapter adapter;

	@Override
	public void initViews() {
		super.initViews();
		listView.setDivider(null);
		adapter = new MessageListAdapter(context, messages);
		listView.setAdapter(adapter);
		PushDispatcher.getInstance().setChatListener(this);
		loadData();
		// Posting defers the spinner until the view runs its queued work; MessagesCallback stops
		// the spinner when the request ends, whether it succeeds or fails.
		swipeRefresh.post(new RefreshRunnable(this));

	}

	@Override
	public void onDestroyView() {
		PushDispatcher.getInstance().setChatListener(null);
		super.onDestroyView();
	}

	@Override
	public void onChatMessage(String message) {

	}

	@Override
	public void loadData() {
		HashMap<String, String> param = new HashMap<String, String>();
		HttpHelper.post(ApiUrls.unreadMessageUrl, param, new MessagesCallback(
				this), false, false);
	}

	@Override
	public boolean hasCustomLayout() {
		return true;
	}

	@Override
	public View createCustomView() {
		return null;
	}

	@Override
	public void onRefresh() {
		loadData();
	}

}
