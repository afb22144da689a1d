/*
 * Callback type extending BaseCallback that keeps a reference to the shopping cart activity and
 * adds nothing else.
 */
package com.briviro.youngydd.ui.activity.profile;

import com.briviro.youngydd.callback.BaseCallback;

/**
 * 购物车请求回调
 */
class CartActivityHelper extends BaseCallback {
  final ShoppingCartActivity activity;

  CartActivityHelper(ShoppingCartActivity shoppingCartActivity) {
    this.activity = shoppingCartActivity;
  }
}
