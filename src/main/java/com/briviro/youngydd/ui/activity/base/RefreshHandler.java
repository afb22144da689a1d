/*
 * Connects the pull-to-refresh layout to the list activity. When a refresh begins, by pull or by
 * the posted auto refresh, it records the start time and then asks the subclass to reload.
 */
package com.briviro.youngydd.ui.activity.base;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class RefreshHandler implements PtrHandler {

    final BaseListReferenceActivity activity;

    RefreshHandler(BaseListReferenceActivity act) {
        activity = act;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.lastRefreshTime = System.currentTimeMillis();
        activity.refreshData();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Never blocks a refresh. Whether the user can pull is decided only by the enabled state
        // that `ScrollPullListener` sets.
        return true;
    }
}
