/*
 * View holder for one OrderListAdapter row. It caches the row's images, text views, layout and two
 * buttons so a recycled row can be rebound without lookups. Each view field stays null until
 * assigned.
 */
package com.briviro.youngydd.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class OrderItemHolder {
    final OrderListAdapter adapter;
    ImageView arrowImage;
    ImageView badgeImage;
    ImageView iconImage;
    RelativeLayout itemLayout;
    ImageView photoImage;
    Button payButton;
    TextView priceView;
    TextView statusView;
    TextView timeView;
    Button trackButton;
    TextView titleView;
    ImageView thumbImage;

    OrderItemHolder(OrderListAdapter adapter2) {
        this.adapter = adapter2;
    }
}
