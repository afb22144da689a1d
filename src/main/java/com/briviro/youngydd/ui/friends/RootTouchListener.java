/*
 * Moves focus to the friends fragment's root on any touch, which takes focus from the search box
 * and hides the keyboard; returning false lets the touch carry on.
 */
package com.briviro.youngydd.ui.friends;

import android.view.MotionEvent;
import android.view.View;

class RootTouchListener implements View.OnTouchListener {
	final FriendsFragment fragment;

	RootTouchListener(FriendsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {

		fragment.rootView.setFocusable(true);
		fragment.rootView.setFocusableInTouchMode(true);
		fragment.rootView.requestFocus();
		return false;

	}
}
