package com.briviro.youngydd.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Keeps a cart row's child views so a recycled row skips the lookups.
 */
class ShoppingCartViewHolder {

    TextView nameView;
    TextView originalPriceView;
    TextView currentPriceView;
    TextView countView;

    ImageView coverView;

    final ShoppingCartAdapter adapter;

    ShoppingCartViewHolder(ShoppingCartAdapter adapter) {
        this.adapter = adapter;
    }

}
