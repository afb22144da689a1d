/*
 * Reject handler for one friend-request row. On tap it posts the message id, the row user's id as
 * "userByReceive.id" and the current user's id as "userBySend.id" to the refuse endpoint.
 * DeleteFriendRequestCallback takes the reply, holding this listener for access to the adapter and
 * the position.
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

class DeleteFriendRequestClickListener implements View.OnClickListener {
    final SystemMessageAdapter adapter;
    final UserDto user;
    final SystemMessageMode message;
    final int position;

    DeleteFriendRequestClickListener(SystemMessageAdapter adapter, UserDto user, SystemMessageMode msg, int position) {
        this.adapter = adapter;
        this.user = user;
        this.message = msg;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String receive = String.valueOf(user.getId());
        // The current user id is fetched once through CommonData and cached on the adapter, shared
        // with the accept handler.
        if (TextUtils.isEmpty(adapter.userId)) {
            adapter.userId = String.valueOf(CommonData.getInstance(adapter.con).getUserInfo().getId());
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("messageId", message.getMessageId() + "");
        params.put("userByReceive.id", receive);
        params.put("userBySend.id", adapter.userId);
        HttpHelper.post(ApiUrls.refuseApplyUrl + "?",
                params, new DeleteFriendRequestCallback(this),
                false, false);
    }
}
