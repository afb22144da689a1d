/*
 * Caches one message row's child views so MessageListAdapter finds them once per inflated row; it
 * is stored in the row's tag and refilled on each bind.
 */
package com.briviro.youngydd.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.ui.widget.CircleImageView;

/**
 * 用于复用消息
 */
class MessageViewHolder {

    ImageView iconView;
    CircleImageView avatarView;
    TextView nicknameView;
    TextView lastMessageView;
    TextView dateView;
    TextView unreadView;
    TextView timeView;

    final MessageListAdapter adapter;

    MessageViewHolder(MessageListAdapter adapter) {
        this.adapter = adapter;
    }
}
