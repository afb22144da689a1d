/*
 * Handles the server reply to a cart upload started by addToCart. Any reply or failure re-enables
 * the adapter's clickable flag. Only a successful reply updates the cart count and starts the fly
 * animation.
 */
package com.briviro.youngydd.adapter;

import android.view.View;

import com.android.volley.VolleyError;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;

import java.util.ArrayList;

/***
 * 加入购物车的回调
 */
class CartUploadCallback implements RequestCallback {
	final ArrayList cartItems;
	final View view;
	final CampaignGoodsAdapter adapter;

	CartUploadCallback(CampaignGoodsAdapter adapter, ArrayList list, View v) {
		this.adapter = adapter;
		this.cartItems = list;
		this.view = v;
	}

	@Override
	public void OnFail(VolleyError error) {
		adapter.clickable = true;

	}

	void handleResult(String result) {
		adapter.clickable = true;
		if (HttpHelper.isSuccess(result)) {

			// Adds the number of uploaded entries to the stored cart count; addToCart always
			// passes one entry.
			ShoppingCartManager.setNetShoppingCartCount(cartItems.size(),
					adapter.context, 1);
			adapter.startFlyAnimation(view);

		}

	}

	@Override
	public void onSuc(Object result) {
		handleResult((String) result);
	}
}
