/*
 * Caches the views of one system message row, covering both the friend-request layout and the
 * plain content layout that the adapter switches between.
 */
package com.briviro.youngydd.adapter;

import android.widget.TextView;

import com.briviro.youngydd.ui.widget.CircleImageView;

class SystemMessageViewHolder {
    final SystemMessageAdapter adapter;
    CircleImageView avatarView;
    TextView nameView;
    TextView timeView;
    TextView acceptButton;
    TextView contentView;
    TextView rejectButton;
    TextView statusView;

    SystemMessageViewHolder(SystemMessageAdapter adapter) {
        this.adapter = adapter;
    }
}
