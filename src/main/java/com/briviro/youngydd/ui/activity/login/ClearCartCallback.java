/*
 * Runs after ShoppingCartCallback asks the server to clear its cart because of a school mismatch.
 * Whatever the reply holds, it logs, reads the locally stored goods and resets the stored server
 * cart count, using the login activity's context reached through the owner callback.
 */
package com.briviro.youngydd.ui.activity.login;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;

class ClearCartCallback implements RequestCallback {
    final ShoppingCartCallback owner;

    ClearCartCallback(ShoppingCartCallback owner) {
        this.owner = owner;
    }

    @Override
    public void OnFail(VolleyError error) {
    }

    public void handleCartConflict(String json) {
        LogHelper.e("--------->学校冲突，清空网络数据");
        String localGoods = ShoppingCartManager
                .getLocalGoods(owner.activity.ct);
        ShoppingCartManager.clearNETshoppingCartCount(owner.activity.ct);
        if (!TextUtils.isEmpty(localGoods)) {
        }
    }

    @Override
    public void onSuc(Object response) {
        handleCartConflict((String) response);
    }
}
