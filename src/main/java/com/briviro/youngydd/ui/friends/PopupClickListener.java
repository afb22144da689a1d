/*
 * Opens the friends tab popup anchored to the tapped view, which is the tab fragment's type
 * button.
 */
package com.briviro.youngydd.ui.friends;

import android.view.View;

class PopupClickListener implements View.OnClickListener {
	final FriendsTabFragment fragment;

	PopupClickListener(FriendsTabFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.popupWindow.showPopuwindow(view);
	}
}
