package com.briviro.youngydd.adapter;

import android.widget.TextView;

/**
 * Caches the province name view of one row for reuse by CollegeAdapter2.
 */
class CollegeHolder {
    TextView nameView;

    final CollegeAdapter2 adapter;

    CollegeHolder(CollegeAdapter2 adapter) {
        this.adapter = adapter;
    }

}
