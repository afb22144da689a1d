/*
 * Handles the popup's add-friends option: closes the tab fragment's shared popup window, then
 * opens AddFriendsActivity from the fragment's context.
 */
package com.briviro.youngydd.ui.friends;

import android.view.View;

import com.briviro.youngydd.ui.activity.friend.AddFriendsActivity;
import com.briviro.youngydd.util.IntentTool;

class AddFriendsClickListener implements View.OnClickListener {
	final FriendsTabFragment fragment;

	AddFriendsClickListener(FriendsTabFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.popupWindow.dismiss();
		IntentTool.startActivity(fragment.context,
				AddFriendsActivity.class);
	}
}
