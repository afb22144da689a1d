/*
 * Opens PeopleProfileActivity for a row's author, passing the captured UserDto as the user extra;
 * the adapter attaches this listener only to avatars of shows by other users.
 */
package com.briviro.youngydd.ui.yishow.list;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.ui.activity.profile.PeopleProfileActivity;

class ProfileClickListener implements View.OnClickListener {

    final YishowListAdapter adapter;
    final UserDto user;
    ProfileClickListener(YishowListAdapter adapter,
                         UserDto user){
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.fragment.context, PeopleProfileActivity.class);
        // This putExtra call compiles only because UserDto is Serializable or Parcelable.
        intent.putExtra("user", user);
        adapter.fragment.context.startActivity(intent);
    }
}
