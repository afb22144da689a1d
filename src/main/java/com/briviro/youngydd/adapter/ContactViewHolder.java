/*
 * Caches the letter header, avatar and name views of one contact row.
 */
package com.briviro.youngydd.adapter;

import android.widget.TextView;

import com.briviro.youngydd.ui.widget.CircleImageView;

final class ContactViewHolder {
    TextView sortLetterView;
    CircleImageView avatarView;
    TextView nameView;
}
