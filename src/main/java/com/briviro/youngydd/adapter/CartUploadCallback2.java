/*
 * Handles the server reply to a cart upload started by CartAdapter.addToCart. On failure it only
 * re-enables adding. On a reply that HttpHelper reports as successful, it raises the network cart
 * count by the number of uploaded entries and starts the fly animation from the clicked button.
 */
package com.briviro.youngydd.adapter;

import android.view.View;

import com.android.volley.VolleyError;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;

import java.util.ArrayList;

class CartUploadCallback2 implements RequestCallback {

    final ArrayList list;
    final View view;
    final CartAdapter adapter;


    CartUploadCallback2(final CartAdapter adapter, ArrayList list, View view) {
        this.adapter = adapter;
        this.list = list;
        this.view = view;
    }

    @Override
    public void OnFail(VolleyError error) {
        adapter.addEnabled = true;

    }

    @Override
    public void onSuc(Object o) {
        // The reply object must be a String, or this cast throws.
        this.handleResponse((String) o);
    }

    public void handleResponse(String jsonStr) {
        adapter.addEnabled = true;
        if (HttpHelper.isSuccess(jsonStr)) {
            ShoppingCartManager.setNetShoppingCartCount(list.size(), adapter.context, 1);
            adapter.startFlyAnimation(view);
        }
    }
}
