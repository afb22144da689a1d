/*
 * Bridges pull gestures to LoadMoreFragment: checkCanDoRefresh always allows a pull, leaving the
 * top-of-list gate to ScrollListener, and onRefreshBegin stamps lastRefreshTime then calls
 * refreshData, after which the fragment must call refresh to close the header.
 */
package com.briviro.youngydd.ui.base;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PullHandler implements PtrHandler {
    final LoadMoreFragment fragment;

    PullHandler(LoadMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return true;
    }

    @Override
    public void onRefreshBegin(final PtrFrameLayout frame) {
        fragment.lastRefreshTime = System.currentTimeMillis();
        fragment.refreshData();
    }
}
