/*
 * Looks up the SortModel at the tapped position in the fragment's current adapter and hands its
 * name to the fragment's onMessage.
 */
package com.briviro.youngydd.ui.friends;

import android.view.View;
import android.widget.AdapterView;

import com.briviro.youngydd.ui.widget.sortlistview.SortModel;

class FriendItemClickListener implements AdapterView.OnItemClickListener {

	final FriendsFragment fragment;

	FriendItemClickListener(FriendsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent,
			View view, int position, long id) {
		fragment.onMessage(((SortModel) fragment.adapter
				.getItem(position)).getName());
	}
}
