package com.briviro.youngydd.ui.friends;

import android.view.View;
import android.widget.AdapterView;

import com.briviro.youngydd.ui.widget.sortlistview.SortModel;

/**
 * The position indexes the adapter's current list, which may be filtered, so the item is read from
 * the adapter.
 */
class FriendItemClickListener implements AdapterView.OnItemClickListener {

	final FriendsFragment fragment;

	FriendItemClickListener(FriendsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> paramAdapterView,
			View paramView, int paramInt, long paramLong) {
		// Only the nickname is passed to onMessage.
		fragment.onMessage(((SortModel) fragment.adapter
				.getItem(paramInt)).getName());
	}
}
