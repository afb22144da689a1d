/*
 * Sends a friend request from the signed-in user to the user bound to a list row when that row is
 * clicked. Both ids are compared as strings, and a request to oneself is refused with a short
 * toast. Otherwise the pair is posted to the apply-friend endpoint, and a ToastCallback reports
 * the outcome.
 */
package com.briviro.youngydd.adapter;

import android.view.View;
import android.widget.Toast;

import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;

import java.util.HashMap;
import java.util.Map;

class AddFriendClickListener implements View.OnClickListener {
    final UserAdapter host;
    final UserDto user;

    AddFriendClickListener(UserAdapter userAdapter, UserDto userDto) {
        this.host = userAdapter;
        this.user = userDto;
    }

    public void onClick(View v) {
        String receiveUserId = String.valueOf(this.user.getId());
        String sendUserID = String.valueOf(CommonData.getInstance(this.host.context).getUserInfo().getId());
        if (receiveUserId.equals(sendUserID)) {
            Toast.makeText(this.host.context, "不能添加自己为好友", 0).show();
            return;
        }
        // The receiver goes in as "receiveID" and the sender as "sendID", and "?" is appended to
        // the URL before posting.
        Map<String, String> params = new HashMap();
        params.put("receiveID", receiveUserId);
        params.put("sendID", sendUserID);
        HttpHelper.post(ApiUrls.applyFriendUrl + "?", params, new ToastCallback(this), false, false);
    }
}
