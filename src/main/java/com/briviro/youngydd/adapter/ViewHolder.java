/*
 * Caches one goods row's views and is stored as the row's tag, so recycled rows skip the
 * findViewById lookups.
 */
package com.briviro.youngydd.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    TextView nameText;
    TextView currentPriceText, originalPriceText, label;
    ImageView coverImage, addButton;
    final CartAdapter adapter;


    ViewHolder(final CartAdapter adapter) {
        this.adapter = adapter;
    }


}
