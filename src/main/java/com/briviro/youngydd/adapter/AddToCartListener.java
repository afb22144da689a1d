/*
 * Click handler for a goods row's add button: it holds one goods item and its adapter, and passes
 * both the item and the clicked view to the adapter's add step.
 */
package com.briviro.youngydd.adapter;

import android.view.View;

import com.briviro.youngydd.mode.dto.task.TConstellationGoodsDto;

class AddToCartListener implements android.view.View.OnClickListener {

    final TConstellationGoodsDto goods;
    final CartAdapter adapter;


    AddToCartListener(CartAdapter adapter, final TConstellationGoodsDto t) {
        this.adapter = adapter;
        this.goods = t;
    }

    @Override
    public void onClick(View v) {
        adapter.addToCart(goods, v);
    }
}
