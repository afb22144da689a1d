/*
 * Closes the screen by finishing the activity that hosts the friends tab fragment; it is attached
 * to that fragment's add_button.
 */
package com.briviro.youngydd.ui.friends;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final FriendsTabFragment fragment;

	BackClickListener(FriendsTabFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.getActivity().finish();
	}
}
