/*
 * Shows the flying cart image while the add-to-cart animation runs and, when the animation ends,
 * hides it and refreshes GoodsGroupDetailActivity's cart badge.
 */
package com.briviro.youngydd.ui.activity.event;

import android.view.View;
import android.view.animation.Animation;

class CartFlyAnimationListener implements Animation.AnimationListener {

	final GoodsGroupDetailActivity activity;
	/**
	 * animateToCart passes the flying image here, not the tapped button.
	 */
	final View anchorView;

	CartFlyAnimationListener(GoodsGroupDetailActivity activity, View anchorView) {
		this.activity = activity;
		this.anchorView = anchorView;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		anchorView.setVisibility(View.GONE);
		// Refreshing at the end makes the badge change only when the image reaches the cart.
		activity.refreshCartCount();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {
		anchorView.setVisibility(View.VISIBLE);
	}
}
