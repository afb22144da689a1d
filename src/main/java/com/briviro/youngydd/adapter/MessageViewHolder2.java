/*
 * Caches one message row's three TextViews so MessageOrderAdapter skips findViewById on recycled
 * rows.
 */
package com.briviro.youngydd.adapter;

import android.widget.TextView;

class MessageViewHolder2 {
    final MessageOrderAdapter adapter;
    TextView contentView;
    TextView timeView;
    TextView titleView;

    MessageViewHolder2(MessageOrderAdapter adapter2) {
        this.adapter = adapter2;
    }
}
