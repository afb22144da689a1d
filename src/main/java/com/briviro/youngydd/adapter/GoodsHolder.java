package com.briviro.youngydd.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the seven views of one goods row and the GoodsAdapter that created it; GoodsAdapter
 * reassigns every view field on each bind.
 */
class GoodsHolder {
    TextView titleView;
    ImageView photo;
    TextView timeLabel;
    ImageView thumbnail;
    TextView originalPrice;
    TextView price;
    TextView soldCount;

    final GoodsAdapter adapter;

    GoodsHolder(GoodsAdapter adapter) {
        this.adapter = adapter;
    }

}
