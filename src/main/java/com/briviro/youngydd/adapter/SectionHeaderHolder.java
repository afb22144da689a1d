package com.briviro.youngydd.adapter;

import android.widget.TextView;

/**
 * Caches the district name view of one section header for CollegeSectionAdapter.
 */
class SectionHeaderHolder {
    TextView nameView;

    final CollegeSectionAdapter adapter;

    SectionHeaderHolder(CollegeSectionAdapter adapter) {
        this.adapter = adapter;
    }

}
