/*
 * Caches a recommend row's title, brief and cover views so RecommendAdapter rebinds recycled rows
 * without lookups.
 */
package com.briviro.youngydd.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class RecommendViewHolder {
    final RecommendAdapter adapter;
    TextView briefView;
    ImageView coverImage;
    TextView titleView;

    RecommendViewHolder(RecommendAdapter adapter2) {
        this.adapter = adapter2;
    }
}
