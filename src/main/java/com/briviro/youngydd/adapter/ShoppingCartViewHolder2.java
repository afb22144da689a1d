/*
 * Caches the views of one cart row. position is recorded only when the row is first inflated,
 * while click handling takes its position from the listeners.
 */
package com.briviro.youngydd.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class ShoppingCartViewHolder2 {
    final ShoppingCartAdapter2 adapter;
    ImageView coverView;
    TextView priceView;
    TextView originalPriceView;
    TextView nameView;
    Button decreaseButton;
    Button increaseButton;
    TextView countView;
    int position;

    ShoppingCartViewHolder2(ShoppingCartAdapter2 adapter) {
        this.adapter = adapter;
    }
}
