/*
 * Caches a nearby-user row's nickname, distance, avatar and icon views so NearbyUserAdapter looks
 * them up once per inflated row.
 */
package com.briviro.youngydd.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.ui.widget.CircleImageView;

class NearbyUserViewHolder {
    public TextView nicknameView;
    public TextView distanceView;
    public CircleImageView avatarView;
    public ImageView iconView;

    final NearbyUserAdapter adapter;

    NearbyUserViewHolder(NearbyUserAdapter adapter) {
        this.adapter = adapter;
    }
}
