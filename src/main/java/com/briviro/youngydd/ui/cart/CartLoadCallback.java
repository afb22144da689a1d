/*
 * Receives the reply to the logged-in cart request that loadData sends. It parses the reply into
 * the fragment's netCartItems and then redraws the cart. Success and failure both end the
 * pull-to-refresh and hide the loading view.
 */
package com.briviro.youngydd.ui.cart;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.user.UserShoppingCartDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

import java.util.ArrayList;

class CartLoadCallback implements RequestCallback{
	final ShoppingCartFragment fragment;
	CartLoadCallback(ShoppingCartFragment f){
		fragment = f;
	}
	@Override
	public void OnFail(VolleyError error) {
		fragment.hideLoading();
		fragment.refreshComplete();
		fragment.refreshLayout.refreshComplete();
	}

	public void handleResponse(String response) {
		fragment.hideLoading();
	
		fragment.refreshComplete();
		LogHelper.e(response);

		// A parse exception is logged and clears netCartItems. If Gson returns null or
		// parsing fails, the empty layout shows.
		try{
		fragment.netCartItems = (ArrayList<UserShoppingCartDto>) new Gson()
				.fromJson(response,new NetCartTypeToken(this).getType());
		}catch(Exception e){
			LogHelper.e(String.valueOf(e));
			fragment.netCartItems = null;
		}

		fragment.showCartOrEmpty();
		fragment.refreshLayout.refreshComplete();
		
		// refreshLocalCart then rebuilds cartModes from TestShoppingCart, separately from the
		// server list.
		fragment.refreshLocalCart();
	}

	@Override
	public void onSuc(Object responseObj) {
		// The response is expected to be a String; any other type throws ClassCastException here.
		handleResponse((String) responseObj);
	}

}
