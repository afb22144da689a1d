/*
 * After a successful call, parses the reply into a BasicResponse and toasts its message for a long
 * duration. The toast uses the context reached through the AddFriendClickListener owner, and a
 * failed call is ignored.
 */
package com.briviro.youngydd.adapter;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.BasicResponse;
import com.briviro.youngydd.net.RequestCallback;

class ToastCallback implements RequestCallback {
    final AddFriendClickListener owner;

    ToastCallback(AddFriendClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void OnFail(VolleyError error) {

    }

    public void handleResponse(String response) {
        BasicResponse basicResponse = new com.google.gson.Gson().fromJson(response, BasicResponse.class);
        Toast.makeText(owner.host.context, basicResponse.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuc(Object response) {
        handleResponse((String) response);
    }
}
