/*
 * Opens PeopleProfileActivity for a user, passing the whole UserDto under the "user" extra and
 * starting it through IntentTool. NearbyUserClickListener, by contrast, passes only "userId". The
 * context is read from the UserAdapter the listener was built with.
 */
package com.briviro.youngydd.adapter;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.ui.activity.profile.PeopleProfileActivity;
import com.briviro.youngydd.util.IntentTool;

/**
 * 点击进入用户资料
 */
class UserProfileClickListener implements View.OnClickListener {
    final UserAdapter adapter;
    final UserDto user;

    UserProfileClickListener(UserAdapter adapter, UserDto user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        // 进入用户详情页面:带参数
        Intent intent = new Intent(this.adapter.context, PeopleProfileActivity.class);
        intent.putExtra("user", user);
        IntentTool.startActivity(this.adapter.context, intent);
    }
}
