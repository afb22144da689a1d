/*
 * Listener for the add-to-cart fly animation on the goods list. The flying view is shown when the
 * animation starts and removed from layout when it ends. At that point, both this screen's badge
 * and the main tab's cart badge are recounted.
 */
package com.briviro.youngydd.ui.activity.market;

import android.view.View;
import android.view.animation.Animation;

import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;

class GoodsListAnimationListener implements Animation.AnimationListener {
    GoodsListAnimationListener(GoodsListActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    private final GoodsListActivity activity;
    private final View view;

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
        activity.updateCartBadge(0);//  ①更新购物车数量
        // maintab is a static field of BaseFragmentActivity, so it has to be set before any of
        // these animations ends.
        BaseFragmentActivity.maintab.updateCartBadge(0);//  ②更新底部购物车数量
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }
}
