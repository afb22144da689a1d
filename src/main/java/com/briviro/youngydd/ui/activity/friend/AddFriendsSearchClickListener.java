/*
 * Handles the search button: each click reruns AddFriendsActivity.loadNetData, which checks the
 * keyword and sends the request.
 */
package com.briviro.youngydd.ui.activity.friend;

import android.view.View;

class AddFriendsSearchClickListener implements View.OnClickListener {
    final AddFriendsActivity activity;

    AddFriendsSearchClickListener(AddFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadNetData();
    }
}
