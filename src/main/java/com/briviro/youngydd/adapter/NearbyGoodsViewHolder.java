/*
 * Holds one nearby-goods row's label, cover and divider views, found once and kept in the row's
 * tag.
 */
package com.briviro.youngydd.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class NearbyGoodsViewHolder {

    TextView nameCountView;
    ImageView coverView;
    ImageView dividerView;

    final NearbyGoodsAdapter adapter;

    NearbyGoodsViewHolder(NearbyGoodsAdapter adapter) {
        this.adapter = adapter;
    }

}
