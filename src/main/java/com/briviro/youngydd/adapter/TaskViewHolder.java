/*
 * Caches a task row's title, order number, time, container, cover and status icon views so
 * TaskListAdapter finds them once per inflated row.
 */
package com.briviro.youngydd.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class TaskViewHolder {

    TextView titleView;
    TextView orderNumberView;
    TextView timeView;
    RelativeLayout containerView;
    ImageView coverView;
    ImageView statusIconView;

    final TaskListAdapter adapter;

    TaskViewHolder(TaskListAdapter adapter) {
        this.adapter = adapter;
    }

}
