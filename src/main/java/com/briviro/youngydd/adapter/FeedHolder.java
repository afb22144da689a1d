package com.briviro.youngydd.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.ui.widget.CircleImageView;

/**
 * Holds the avatar, name, time and two image views of one row, together with the UserAdapter that
 * created it.
 */
class FeedHolder {
    public ImageView imageTwo;
    public ImageView imageOne;
    public TextView timeView;
    public TextView nameView;
    public CircleImageView avatar;
    final UserAdapter adapter;
    FeedHolder(UserAdapter adapter) {
        this.adapter = adapter;
    }

}
