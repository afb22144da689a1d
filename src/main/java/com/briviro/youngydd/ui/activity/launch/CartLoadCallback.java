/*
 * Handles the reply to the cart request sent from the welcome screen. A successful reply is cast
 * to a JSON string and parsed, and its list replaces the contents of the shared
 * TestShoppingCart.loginList.
 */
package com.briviro.youngydd.ui.activity.launch;

import com.android.volley.VolleyError;
import com.briviro.youngydd.common.TestShoppingCart;
import com.briviro.youngydd.mode.TestShoppingcartMode;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.GsonUtil;
import com.briviro.youngydd.util.LogHelper;

import java.util.List;

class CartLoadCallback implements RequestCallback{

    final WelcomActivity activity;

    CartLoadCallback(WelcomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuc(Object o) {
        parseCartList((String)o);
    }

    @Override
    public void OnFail(VolleyError volleyError) {
        volleyError.printStackTrace();

    }
    /**
     * Clearing before addAll makes each successful reply replace the shared list instead of
     * appending to it. A failed request only prints its stack trace, so the previous contents
     * stay.
     */
    public void parseCartList(String result){
        LogHelper.e(result);

        TestShoppingcartMode cartListDto = GsonUtil.toDomain(result, TestShoppingcartMode.class);
        List cartList = cartListDto.getObject();
        LogHelper.e("-->>数据"+cartList.size());
        TestShoppingCart.loginList.clear();

        TestShoppingCart.loginList.addAll(cartList);

    }



}
