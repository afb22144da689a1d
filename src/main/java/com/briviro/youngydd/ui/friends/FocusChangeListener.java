/*
 * Swaps the search box background when focus changes, white while focused and green otherwise, and
 * hides the soft keyboard when the box loses focus. The loss of focus comes from the touch
 * listeners on the root and the list, which take focus away from the box.
 */
package com.briviro.youngydd.ui.friends;

import android.annotation.SuppressLint;
import android.view.View;

import com.briviro.youngydd.R;

class FocusChangeListener implements View.OnFocusChangeListener {
	final FriendsFragment fragment;

	FocusChangeListener(FriendsFragment fragment) {
		this.fragment = fragment;
	}

	@SuppressLint("NewApi")
	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {
			fragment.searchEdit
					.setBackgroundResource(R.drawable.bg_rectangle_white);
		} else {
			fragment.searchEdit
					.setBackgroundResource(R.drawable.bg_rectangle_green);
			fragment.inputMethodManager.hideSoftInputFromWindow(
					fragment.searchEdit.getWindowToken(), 0);
		}
	}
}
