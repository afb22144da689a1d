/*
 * Caches one nearby-task row's views for TaskNearbyAdapter. GrabOrderCallback also posts its
 * delayed dialog-closing runnables on the grab button.
 */
package com.briviro.youngydd.adapter;

import android.widget.Button;
import android.widget.TextView;

import com.briviro.youngydd.ui.widget.CircleImageView;
import com.briviro.youngydd.ui.widget.HorizontalListView;

class TaskViewHolder2 {
    final TaskNearbyAdapter adapter;
    TextView addressView;
    CircleImageView avatarImage;
    Button grabButton;
    HorizontalListView goodsList;
    TextView leaveWordView;
    TextView nicknameView;
    TextView pickTimeView;
    TextView realPriceView;
    TextView rewardView;

    TaskViewHolder2(TaskNearbyAdapter adapter2) {
        this.adapter = adapter2;
    }
}
