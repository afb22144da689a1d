/*
 * Handles the reply to rejecting a friend request from a system message row. The body is parsed
 * into a BasicResponse and its message is toasted. A success flag removes the row at the captured
 * position through the message fragment.
 */
package com.briviro.youngydd.adapter;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.BasicResponse;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;

class DeleteFriendRequestCallback implements RequestCallback {
    final DeleteFriendRequestClickListener clickListener;

    DeleteFriendRequestCallback(DeleteFriendRequestClickListener listener) {
        clickListener = listener;
    }

    /**
     * A failed call is ignored, so the row stays and no toast appears.
     */
    @Override
    public void OnFail(VolleyError error) {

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
