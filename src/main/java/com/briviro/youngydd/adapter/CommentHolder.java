package com.briviro.youngydd.adapter;

import android.widget.TextView;

import com.briviro.youngydd.ui.widget.CircleImageView;

/**
 * Caches the avatar, name, time and content views of one comment row so CommentAdapter can rebind
 * a recycled row.
 */
class CommentHolder {
    CircleImageView avatar;
    TextView nameView;
    TextView timeView;
    TextView contentView;

    final CommentAdapter adapter;

    CommentHolder(CommentAdapter adapter) {
        this.adapter = adapter;
    }

}
