/*
 * Runs 1.5 seconds after a failed grab. It closes the fail dialog, has the fragment remove the
 * task at the clicked position, and redraws the list.
 */
package com.briviro.youngydd.adapter;

class GrabOrderRetryRunnable implements Runnable {
    final GrabOrderCallback callback;

    GrabOrderRetryRunnable(GrabOrderCallback callback2) {
        this.callback = callback2;
    }

    public void run() {
        this.callback.clickListener.adapter.failDialog.dismiss();
        this.callback.clickListener.adapter.taskCallback.removeTask(this.callback.clickListener.position);
        this.callback.clickListener.adapter.notifyDataSetChanged();
    }
}
