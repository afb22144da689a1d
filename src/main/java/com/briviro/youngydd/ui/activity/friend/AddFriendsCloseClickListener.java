/*
 * Handles the close control in the add-friends title bar: a click finishes AddFriendsActivity and
 * returns to the previous screen.
 */
package com.briviro.youngydd.ui.activity.friend;

import android.view.View;

class AddFriendsCloseClickListener implements View.OnClickListener {
    final AddFriendsActivity activity;

    AddFriendsCloseClickListener(AddFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
