/*
 * Handles the reply to an add-friend request from the order detail screen: onSuc casts the body to
 * a String and passes it to handleAddFriendResponse, which parses it with Gson and shows a toast,
 * while OnFail shows a generic busy toast.
 */
package com.briviro.youngydd.ui.activity.order;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.BasicResponse;
import com.briviro.youngydd.net.RequestCallback;
import com.google.gson.Gson;

class AddFriendResponseListener implements RequestCallback {
    final OrderDetailActivityV2 activity;

    AddFriendResponseListener(OrderDetailActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void OnFail(VolleyError error) {
        activity.dissmissLoading();
        Toast.makeText(activity.ct, "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
    }

    public void handleAddFriendResponse(String response) {
        Gson gson = new Gson();
        BasicResponse r = gson.fromJson(response, BasicResponse.class);
        // On success a fixed confirmation is shown; otherwise the server's own message is shown,
        // and loading is dismissed in both cases.
        if (r.isSuccess()) {
            Toast.makeText(activity.ct, "添加好友请求已发送成功，请等待对方同意", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity.ct, r.getMessage(), Toast.LENGTH_LONG).show();
        }
        activity.dissmissLoading();
    }

    @Override
    public void onSuc(Object obj) {
        handleAddFriendResponse((String) obj);
    }
}
