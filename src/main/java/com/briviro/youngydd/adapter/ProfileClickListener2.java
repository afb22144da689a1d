/*
 * Avatar click handler for the sorted contact list that opens the profile screen for the row's
 * user. It passes that user as the "user" extra and starts the activity through IntentTool with
 * the adapter's context.
 */
package com.briviro.youngydd.adapter;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.ui.activity.profile.PeopleProfileActivity;
import com.briviro.youngydd.util.IntentTool;

class ProfileClickListener2 implements View.OnClickListener{
    final SortedContactAdapter adapter;
    final UserDto user;

    ProfileClickListener2(SortedContactAdapter adapter,UserDto user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, PeopleProfileActivity.class);
        intent.putExtra("user", user);
        IntentTool.startActivity(adapter.context, intent);
    }
}
