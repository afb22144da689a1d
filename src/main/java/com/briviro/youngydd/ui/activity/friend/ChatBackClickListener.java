/*
 * Handles the back arrow in the chat title bar: a click finishes ChatActivity, which then runs its
 * onStop work.
 */
package com.briviro.youngydd.ui.activity.friend;

import android.view.View;

class ChatBackClickListener implements View.OnClickListener {
    final ChatActivity activity;

    ChatBackClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
