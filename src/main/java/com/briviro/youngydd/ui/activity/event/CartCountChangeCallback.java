/*
 * Updates EventActivityV2's cart badge after an item is added, taking the count from local storage
 * when logged out and from the stored network count when logged in.
 */
package com.briviro.youngydd.ui.activity.event;

import com.briviro.youngydd.adapter.CartAddedListener;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.common.ShoppingCartManager;

/**
 * 购物车数量变化
 * 
 */
class CartCountChangeCallback implements CartAddedListener {

	final EventActivityV2 activity;

	CartCountChangeCallback(EventActivityV2 activity) {
		this.activity = activity;
	}

	@Override
	public void onAdded() {
		// Const.isLogin picks the count source; both branches set the text and then call
		// updateCartBadge.
		if (!Const.isLogin) {
			activity.cartBadge.setText(ShoppingCartManager.getLocalCartNum(activity.ct) + "");
			activity.updateCartBadge();
		} else {
			activity.cartBadge.setText(ShoppingCartManager.getNetShoppingCartCount(activity.ct) + "");
			activity.updateCartBadge();
		}
	}
}
