/*
 * Forwards each edit of a search box to FriendsFragment.filterFriends with the box's whole current
 * text, so clearing the box passes an empty string.
 */
package com.briviro.youngydd.ui.friends;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the contact list on every change of the search box.
 */
class SearchTextWatcher implements TextWatcher {
	final FriendsFragment fragment;

	SearchTextWatcher(FriendsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		fragment.filterFriends(s.toString());
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
