/*
 * Shows the flying icon while the add-to-cart animation runs, then hides it and tells the
 * adapter's AnimationEndListener that the flight is over.
 */
package com.briviro.youngydd.adapter;

import android.view.View;
import android.view.animation.Animation;

/***
 * 加入购物车的动画listener
 */
class AddAnimationListener implements Animation.AnimationListener {

	final View view;
	final CampaignGoodsAdapter adapter;
	AddAnimationListener(CampaignGoodsAdapter adapter, View v) {
		this.adapter = adapter;
		this.view = v;
	}
	@Override
	public void onAnimationStart(Animation animation) {
		view.setVisibility(View.VISIBLE);

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		view.setVisibility(View.GONE);
		// The adapter's listener is called without a null check, so setAnimationListener must be
		// called before any animation ends.
		adapter.animationListener.onFlyEnd();	
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}
}
