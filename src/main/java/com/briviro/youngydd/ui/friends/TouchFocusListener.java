/*
 * Moves focus to the friend list when it is touched, which takes focus from the search box;
 * returning false lets the list still scroll and handle item clicks.
 */
package com.briviro.youngydd.ui.friends;

import android.view.MotionEvent;
import android.view.View;

class TouchFocusListener implements View.OnTouchListener {
	final FriendsFragment fragment;

	TouchFocusListener(FriendsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		fragment.listView.setFocusable(true);
		fragment.listView.setFocusableInTouchMode(true);
		fragment.listView.requestFocus();
		return false;
	}
}
