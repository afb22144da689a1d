/*
 * Keeps a view visible only while an animation runs and removes it from layout when the animation
 * ends. At that point it also asks MainTabActivity to recount and redraw its cart badge.
 */
package com.briviro.youngydd.ui.activity.maintab;

import android.view.View;
import android.view.animation.Animation;

class HideViewAnimationListener implements Animation.AnimationListener {
    HideViewAnimationListener(MainTabActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    private final MainTabActivity activity;
    private final View view;

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the finished view no longer takes space in its parent.
        view.setVisibility(View.GONE);
        activity.updateCartBadge(0);
    }
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }
}
