/*
 * Posted by `BaseListReferenceActivity.initUI` with a 100 ms delay. It starts a pull-to-refresh
 * programmatically, which leads the refresh handler to call `refreshData`.
 */
package com.briviro.youngydd.ui.activity.base;

class AutoRefreshRunnable implements Runnable {

    final BaseListReferenceActivity activity;

    AutoRefreshRunnable(BaseListReferenceActivity act) {
        activity = act;
    }

    @Override
    public void run() {
        activity.refreshLayout.autoRefresh(true);
    }

}
