/*
 * Opens the profile screen for the user in a system message row when the name is tapped. That user
 * is passed as the "user" extra, and the activity is started from the adapter's context.
 */
package com.briviro.youngydd.adapter;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.ui.activity.profile.PeopleProfileActivity;

class NicknameProfileClickListener implements View.OnClickListener {
    final SystemMessageAdapter adapter;
    final UserDto user;

    NicknameProfileClickListener(SystemMessageAdapter systemMessageAdapter, UserDto user) {

        this.adapter = systemMessageAdapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        Intent mIntent = new Intent(adapter.con, PeopleProfileActivity.class);
        mIntent.putExtra("user", user);
        adapter.con.startActivity(mIntent);

    }
}
