/*
 * Loads the cart items for OrderCommiteActivity. On success it parses the JSON array into a list,
 * stores it in the activity's cartItems, lets setUIData render it, then hides loading and reveals
 * the scroll view. On failure it hides loading, still reveals the scroll view and shows a
 * network-error toast.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.user.UserShoppingCartDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

import java.util.ArrayList;

class CartLoadCallback implements RequestCallback {
	final OrderCommiteActivity activity;

	CartLoadCallback(OrderCommiteActivity orderCommiteActivity) {
		this.activity = orderCommiteActivity;
	}

	@Override
	public void OnFail(VolleyError error) {
		activity.dissmissLoading();
		activity.scrollView.setVisibility(View.VISIBLE);
		activity.showToast("网络异常");

	}

	public void handleCartResponse(String result) {
		LogHelper.e(result);
		Gson gson = new Gson();
		final ArrayList<UserShoppingCartDto> cartItems = gson.fromJson(result, new CartListTypeToken(this).getType());
		activity.cartItems = cartItems;
		activity.setUIData();
		activity.dissmissLoading();
		activity.scrollView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onSuc(Object result) {
		handleCartResponse((String) result);

	}
}
