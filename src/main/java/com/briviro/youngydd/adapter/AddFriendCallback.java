/*
 * Handles the reply to an accept-friend request sent from a system message row. A successful call
 * is parsed with Gson into a BasicResponse and its message is toasted. Only a success flag in that
 * response removes the row at the captured position through the message fragment.
 */
package com.briviro.youngydd.adapter;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.BasicResponse;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;

class AddFriendCallback implements RequestCallback {
    final AddFriendClickListener2 clickListener;

    AddFriendCallback(AddFriendClickListener2 listener) {
        clickListener = listener;
    }

    /**
     * The cast requires the adapter's context to be a BaseFragmentActivity; a failed call shows a
     * fixed error toast.
     */
    @Override
    public void OnFail(VolleyError error) {
        ((BaseFragmentActivity) clickListener.adapter.con).showToast("添加好友失败");
    }

    public void handleResponse(String response) {
        BasicResponse basicResponse = new com.google.gson.Gson().fromJson(response, BasicResponse.class);
        ((BaseFragmentActivity) clickListener.adapter.con).showToast(basicResponse.getMessage());
        if (basicResponse.isSuccess()) {
            clickListener.adapter.listener.removeMessage(clickListener.position);
        }
    }

    @Override
    public void onSuc(Object response) {
        handleResponse((String) response);
    }
}
