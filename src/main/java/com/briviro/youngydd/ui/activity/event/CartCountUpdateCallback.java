/*
 * Updates EventActivityV2's cart badge once the fly-to-cart animation ends, reading the local
 * count when logged out and the stored network count when logged in.
 */
package com.briviro.youngydd.ui.activity.event;

import com.briviro.youngydd.adapter.AnimationEndListener;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.common.ShoppingCartManager;

/**
 * 购物车动画飞行结束
 * 
 */
class CartCountUpdateCallback implements AnimationEndListener {

	final EventActivityV2 activity;

	CartCountUpdateCallback(EventActivityV2 activity) {
		this.activity = activity;
	}

	@Override
	public void onFlyEnd() {
		// The badge changes only after the animation has finished, not when the item is added.
		if (!Const.isLogin) {
			activity.cartBadge.setText(ShoppingCartManager.getLocalCartNum(activity.ct) + "");
			activity.updateCartBadge();
		} else {
			activity.cartBadge.setText(ShoppingCartManager.getNetShoppingCartCount(activity.ct) + "");
			activity.updateCartBadge();
		}
	}
	
}
