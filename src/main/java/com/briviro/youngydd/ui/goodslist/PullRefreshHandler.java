/*
 * Handles pull-to-refresh by restarting from page 1. It clears the goods list and requests both
 * the data and the banners again.
 */
package com.briviro.youngydd.ui.goodslist;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PullRefreshHandler implements PtrHandler
{
    final ShopHomeFragment fragment;

    PullRefreshHandler(ShopHomeFragment shopHomeFragment)
    {
        fragment = shopHomeFragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame)
    {
        fragment.pageNumber = 1;
        fragment.goodsList.clear();
        fragment.loadData();
        fragment.requestBanners();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header)
    {
        // Always true, so a refresh can start at any scroll position.
        return true;
    }
}
