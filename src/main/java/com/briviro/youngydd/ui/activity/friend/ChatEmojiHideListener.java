/*
 * Hides the chat's emoji panel on click when it is open and clears emojiPanelShown; a click while
 * it is closed does nothing.
 */
package com.briviro.youngydd.ui.activity.friend;

import android.view.View;

class ChatEmojiHideListener implements View.OnClickListener {
    final ChatActivity activity;

    ChatEmojiHideListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.emojiPanelShown) {
            activity.emojiPanel.setVisibility(View.GONE);
            activity.emojiPanelShown = false;
        }
    }
}
