/*
 * Holds the time, score, remark and icon views of one points row, stored as the row's tag for
 * reuse.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.widget.ImageView;
import android.widget.TextView;

//适配器视图持有者
class ScoreDetailViewHolder {
    final ScoreDetailAdapter adapter;
    TextView time;
    TextView score;
    TextView remark;
    ImageView icon;

    ScoreDetailViewHolder(ScoreDetailAdapter adapter) {
        this.adapter = adapter;
    }
}
