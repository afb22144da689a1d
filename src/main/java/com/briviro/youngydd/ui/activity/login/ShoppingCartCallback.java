/*
 * After login, reconciles the server cart with the locally stored one. The reply is parsed as a
 * list of UserShoppingCartDto. Local goods are uploaded through the activity when the server cart
 * is empty or belongs to Const.SchoolId. If the first server entry names a different school, both
 * carts are cleared instead, and ClearCartCallback handles the clear reply; nothing is uploaded.
 */
package com.briviro.youngydd.ui.activity.login;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.mode.dto.user.UserShoppingCartDto;
import com.briviro.youngydd.net.RequestCallback;
import com.google.gson.Gson;

import java.util.List;

class ShoppingCartCallback implements RequestCallback {
    final LoginActivity activity;

    ShoppingCartCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnFail(VolleyError error) {
    }

    public void handleCartResponse(String json) {
        List<UserShoppingCartDto> datas = new Gson()
                .fromJson(json, new ShoppingCartTypeToken(this).getType());
        // A null list, which Gson returns for an empty body, counts the same as an empty server
        // cart.
        if (datas == null || datas.size() == 0) {
            String localGoods = ShoppingCartManager.getLocalGoods(activity.ct);
            if (!TextUtils.isEmpty(localGoods)) {
                activity.uploadCart(localGoods);
            }
        } else {
            // The server cart belongs to another school: drop both carts
            if (datas.get(0).getCollegeDto().getId().longValue() != Const.SchoolId) {
                ShoppingCartManager.clearLocalGoods(activity.ct);
                ShoppingCartManager
                        .clearNetShoppingCartData(new ClearCartCallback(this));
                return;
            }
            String localGoods = ShoppingCartManager.getLocalGoods(activity.ct);
            if (!TextUtils.isEmpty(localGoods)) {
                activity.uploadCart(localGoods);
            }
        }
    }

    @Override
    public void onSuc(Object response) {
        handleCartResponse((String) response);
    }
}
