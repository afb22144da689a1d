/*
 * Finishes an add-to-cart upload started by GoodsSchoolHolder. Either outcome clears the holder's
 * click guard. A reply whose JSON "success" flag is true records the item count as the network
 * cart count and refreshes the activity's cart badge.
 */
package com.briviro.youngydd.goodscart;

import com.android.volley.VolleyError;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;

import java.util.ArrayList;

class AddToCartCallback implements RequestCallback {
    final GoodsSchoolHolder holder;
    final ArrayList cartItems;

    AddToCartCallback(GoodsSchoolHolder holder, ArrayList cartItems) {
        this.holder = holder;
        this.cartItems = cartItems;
    }

    @Override
    public void OnFail(VolleyError error) {
        holder.readyToAdd = true;
    }

    public void handleResponse(String s) {
        holder.readyToAdd = true;
        if (HttpHelper.isSuccess(s)) {
            // cartItems is the one-entry list built in addToCart, so the size passed here is 1.
            ShoppingCartManager.setNetShoppingCartCount(cartItems.size(), holder.context, 1);
            // the landing of the add's flight shows the count too, but a slower reply comes after it
            holder.activity.updateCartBadge(0);
        }
    }

    @Override
    public void onSuc(Object obj) {
        // The interface is implemented raw, so the reply arrives as an Object and is cast to
        // String for the JSON check.
        handleResponse((String) obj);
    }
}
