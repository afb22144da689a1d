/*
 * Runnable that moves the activity's pager to page 1, the system-message tab, when run.
 */
package com.briviro.youngydd.ui.activity.message;

class SwitchToSystemTabTask implements Runnable {
    final MessageActivity activity;

    SwitchToSystemTabTask(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.viewPager.setCurrentItem(1);
    }
}
