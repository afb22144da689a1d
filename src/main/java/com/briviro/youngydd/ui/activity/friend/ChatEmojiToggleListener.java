/*
 * Handles the emoji button by calling ChatActivity.toggleEmojiPanel, which opens the panel if it
 * is closed and closes it if it is open.
 */
package com.briviro.youngydd.ui.activity.friend;

import android.view.View;

class ChatEmojiToggleListener implements View.OnClickListener {
    final ChatActivity activity;

    ChatEmojiToggleListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleEmojiPanel();
    }
}
