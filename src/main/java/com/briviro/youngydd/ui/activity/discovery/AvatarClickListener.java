/*
 * Opens PeopleProfileActivity for the given UserDto when the avatar is tapped, passing the user as
 * the "user" extra and starting it from the detail activity's ct context.
 */
package com.briviro.youngydd.ui.activity.discovery;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.ui.activity.profile.PeopleProfileActivity;

final class AvatarClickListener implements View.OnClickListener{

	final YiShowDetailActivity activity;

	final UserDto user;
	AvatarClickListener(YiShowDetailActivity a, UserDto user){
		activity = a;
		this.user = user;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity.ct, PeopleProfileActivity.class);
		i.putExtra("user", user);
		activity.ct.startActivity(i);
	}
}
