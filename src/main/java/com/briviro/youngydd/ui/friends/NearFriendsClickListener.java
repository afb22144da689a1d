/*
 * Handles the popup's near-friends option: closes the tab fragment's shared popup window, then
 * opens NearFriendsActivity from the fragment's context.
 */
package com.briviro.youngydd.ui.friends;

import android.view.View;

import com.briviro.youngydd.ui.activity.friend.NearFriendsActivity;
import com.briviro.youngydd.util.IntentTool;

class NearFriendsClickListener implements View.OnClickListener {
	final FriendsTabFragment fragment;

	NearFriendsClickListener(FriendsTabFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.popupWindow.dismiss();
		IntentTool.startActivity(fragment.context,
				NearFriendsActivity.class);
	}
}
