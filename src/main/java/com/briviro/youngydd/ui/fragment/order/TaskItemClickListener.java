/*
 * Opens TaskDetailActivityV2 for a tapped task row. It passes the row id the adapter reports for
 * that position as the long extra "taskId"; pos is not used.
 */
package com.briviro.youngydd.ui.fragment.order;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.briviro.youngydd.ui.activity.order.TaskDetailActivityV2;

class TaskItemClickListener implements AdapterView.OnItemClickListener {
  final MyOrderFragment fragment;

  TaskItemClickListener(MyOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
    Intent intent = new Intent(fragment.context, TaskDetailActivityV2.class);
    intent.putExtra("taskId", id);
    fragment.startActivity(intent);
  }
}
