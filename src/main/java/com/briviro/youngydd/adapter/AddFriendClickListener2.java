/*
 * Accept handler for one friend-request row. On tap it posts the message id, the row user's id as
 * "receiveID" and the current user's id as "sendID" to the follow-add endpoint. The reply goes to
 * an AddFriendCallback built with this listener, so the callback can reach the adapter and the row
 * position.
 */
package com.briviro.youngydd.adapter;

import android.text.TextUtils;
import android.view.View;

import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.mode.sysmsg.SystemMessageMode;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;

import java.util.HashMap;
import java.util.Map;

class AddFriendClickListener2 implements View.OnClickListener {
    final SystemMessageAdapter adapter;
    final UserDto user;
    final SystemMessageMode message;
    final int position;

    AddFriendClickListener2(SystemMessageAdapter adapter, UserDto user, SystemMessageMode msg, int position) {
        this.adapter = adapter;
        this.user = user;
        this.message = msg;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        final String receive = String.valueOf(user.getId());
        // The current user id is looked up once and cached on the adapter, where the reject
        // handler also reads it.
        if (TextUtils.isEmpty(adapter.userId)) {
            adapter.userId = String.valueOf(CommonData.getInstance(adapter.con).getUserInfo().getId());
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("messageId", message.getMessageId() + "");
        params.put("receiveID", receive);
        params.put("sendID", adapter.userId);
        HttpHelper.post(ApiUrls.focusAddUrl + "?",
                params, new AddFriendCallback(this),
                false, false);
    }
}
