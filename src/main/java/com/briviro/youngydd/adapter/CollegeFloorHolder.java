package com.briviro.youngydd.adapter;

import android.widget.TextView;

/**
 * Caches the name view of one floor row for reuse when CollegeFloorAdapter recycles that row.
 */
class CollegeFloorHolder {
    TextView nameView;

    final CollegeFloorAdapter adapter;

    CollegeFloorHolder(CollegeFloorAdapter adapter) {
        this.adapter = adapter;
    }

}
