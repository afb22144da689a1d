/*
 * Listener for the search screen's add-to-cart fly animation. The moving view becomes visible at
 * the start, and at the end it is removed from layout and the search screen's cart badge is
 * recounted. The main tab's badge is not updated here.
 */
package com.briviro.youngydd.ui.activity.market;

import android.view.View;
import android.view.animation.Animation;

class SearchAnimationListener implements Animation.AnimationListener {
    SearchAnimationListener(GoodSearchActivity activity, View view){
        this.activity = activity;
        this.view = view;
    }
    private final GoodSearchActivity activity;
    private final View view;

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
        activity.updateCartBadge(0);//  ①更新购物车数量
    }
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }
}
