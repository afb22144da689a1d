/*
 * Shows the flying image when the animation starts, then hides it and calls the adapter's
 * CartAddedListener when it ends. The repeat callback does nothing, and the adapter's listener
 * must be set before the end callback fires.
 */
package com.briviro.youngydd.adapter;

import android.view.View;
import android.view.animation.Animation;

class CartAnimationListener implements Animation.AnimationListener {

    final View view;
    final CartAdapter adapter;


    CartAnimationListener(final CartAdapter adapter, final View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
        adapter.listener.onAdded();
    }


    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }
}
