/*
 * Caches a college row's name view, together with its owning adapter.
 */
package com.briviro.youngydd.adapter;

import android.widget.TextView;

class CollegeViewHolder {
    final CollegeAdapter adapter;
    TextView nameView;

    CollegeViewHolder(CollegeAdapter adapter) {
        this.adapter = adapter;
    }
}
