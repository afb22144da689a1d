/*
 * Runs 1.5 seconds after a successful grab. It dismisses the adapter's cached success dialog and
 * opens TaskDetailActivityV2 for the grabbed task.
 */
package com.briviro.youngydd.adapter;

import android.content.Intent;

import com.briviro.youngydd.ui.activity.order.TaskDetailActivityV2;

class GrabOrderDetailRunnable implements Runnable {
    final GrabOrderCallback callback;

    GrabOrderDetailRunnable(GrabOrderCallback callback2) {
        this.callback = callback2;
    }

    public void run() {
        this.callback.clickListener.adapter.successDialog.dismiss();
        Intent taskDetailIntent = new Intent(this.callback.clickListener.adapter.context, TaskDetailActivityV2.class);
        // The task id string is parsed to a long, so a non-numeric id throws NumberFormatException
        // on the UI thread.
        taskDetailIntent.putExtra("taskId", Long.parseLong(this.callback.clickListener.task.getTaskId()));
        this.callback.clickListener.adapter.context.startActivity(taskDetailIntent);
    }
}
