package com.briviro.youngydd.adapter;

import android.widget.TextView;

/**
 * Caches the college name view of one section row for CollegeSectionAdapter.
 */
class CollegeItemHolder {
    TextView nameView;

    final CollegeSectionAdapter adapter;

    CollegeItemHolder(CollegeSectionAdapter adapter) {
        this.adapter = adapter;
    }

}
