/*
 * Holds the four views of one rating row, stored as the row's tag by the rating adapter.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.widget.RatingBar;
import android.widget.TextView;

//评价视图持有者
class RatingViewHolder {
    final RatingListAdapter adapter;
    TextView phone;
    TextView time;
    TextView remark;
    RatingBar score;

    RatingViewHolder(RatingListAdapter adapter) {
        this.adapter = adapter;
    }
}
