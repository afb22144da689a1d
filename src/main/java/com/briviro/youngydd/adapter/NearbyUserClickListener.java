/*
 * Opens PeopleProfileActivity for one nearby user. It passes only the user's id under the "userId"
 * extra and starts the activity directly on the adapter's context.
 */
package com.briviro.youngydd.adapter;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.mode.dto.UserNearbyDto;
import com.briviro.youngydd.ui.activity.profile.PeopleProfileActivity;

/**
 * 进入用户详情
 */
class NearbyUserClickListener implements View.OnClickListener {

    final NearbyUserAdapter adapter;
    final UserNearbyDto user;

    NearbyUserClickListener(NearbyUserAdapter adapter, UserNearbyDto user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, PeopleProfileActivity.class);
        intent.putExtra("userId", user.getUserId());
        this.adapter.context.startActivity(intent);
    }

}
