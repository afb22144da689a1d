/*
 * Handles the server reply to a logged-in add-to-cart upload from GoodsGroupDetailActivity. Either
 * outcome sets addToCartEnabled back to true; only a reply that HttpHelper.isSuccess accepts
 * updates the stored network cart count and starts the fly-to-cart animation.
 */
package com.briviro.youngydd.ui.activity.event;

import android.view.View;

import com.android.volley.VolleyError;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;

import java.util.ArrayList;

/**
 * 加入购物车回调
 * 
 */
class AddToCartCallback implements RequestCallback {

	final GoodsGroupDetailActivity activity;
	final ArrayList cartList;
	final View anchorView;

	AddToCartCallback(GoodsGroupDetailActivity activity, ArrayList cartList, View anchorView) {
		this.activity = activity;
		this.cartList = cartList;
		this.anchorView = anchorView;
	}

	@Override
	public void OnFail(VolleyError error) {
		activity.addToCartEnabled = true;
	}

	@Override
	public void onSuc(Object result) {
		this.onAddToCartResult((String) result);
	}

	public void onAddToCartResult(String jsonData) {
		activity.addToCartEnabled = true;
		if (HttpHelper.isSuccess(jsonData)) {
			// Counts by the size of the uploaded list, which addGoodsToCart builds with one entry.
			ShoppingCartManager.setNetShoppingCartCount(cartList.size(), activity.ct, 1);
			activity.startCartAnimation(anchorView);
		}
	}
}
