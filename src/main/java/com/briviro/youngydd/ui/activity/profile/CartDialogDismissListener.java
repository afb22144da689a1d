/*
 * Cancel button of the clear-cart dialog: it dismisses the activity's clear dialog and leaves the
 * cart untouched.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.View;

/**
 * 取消清空购物车监听器
 */
class CartDialogDismissListener implements View.OnClickListener {
    final ShoppingCartActivity activity;

    CartDialogDismissListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearDialog.dismiss();
    }
}
