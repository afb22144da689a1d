/*
 * Confirm button of the clear-cart dialog. It empties the activity's shared cart list, the test
 * cart list and the global cart count, then syncs the cart. It refreshes the list and the total
 * and finally closes the dialog.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.View;

import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.common.TestShoppingCart;

/**
 * 清空购物车监听器
 */
class ClearCartClickListener implements View.OnClickListener {
    final ShoppingCartActivity activity;

    ClearCartClickListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showToast("清空购物车成功");
        ShoppingCartActivity.cartItems.clear();
        TestShoppingCart.list.clear();
        Const.shoppingCartNum = 0;
        activity.syncCart(true);
        // The adapter is refreshed after cartItems has been cleared, so the list redraws empty.
        activity.cartAdapter.notifyDataSetChanged();
        activity.totalPriceText.setText("0元");
        //购物车底部提示信息更新
        activity.updateTotalPrice(ShoppingCartActivity.cartItems);
        activity.clearDialog.dismiss();
    }
}
