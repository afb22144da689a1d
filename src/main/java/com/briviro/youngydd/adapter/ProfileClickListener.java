/*
 * Opens PeopleProfileActivity for the avatar tapped in a nearby-task row, passing the UserDto
 * under "user". TaskNearbyAdapter sets only that user's nickname and head image URL.
 */
package com.briviro.youngydd.adapter;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.ui.activity.profile.PeopleProfileActivity;

class ProfileClickListener implements View.OnClickListener {
    final TaskNearbyAdapter adapter;
    final UserDto user;

    ProfileClickListener(TaskNearbyAdapter taskNearbyAdapter, UserDto userDto) {
        this.adapter = taskNearbyAdapter;
        this.user = userDto;
    }

    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, PeopleProfileActivity.class);
        intent.putExtra("user", this.user);
        this.adapter.context.startActivity(intent);
    }
}
