/*
 * Connects pull-to-refresh to the recommend page. A pull is always allowed, whatever the scroll
 * position, and starting a refresh sends all four loads again through loadData.
 */
package com.briviro.youngydd.ui.home;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class RefreshHandler implements PtrHandler {

    final RecommendFragment owner;

    RefreshHandler(RecommendFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        owner.loadData();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return true;
    }
}
