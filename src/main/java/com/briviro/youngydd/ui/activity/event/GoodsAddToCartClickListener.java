/*
 * Connects one adapter row's add button to GoodsGroupDetailActivity.addGoodsToCart, using the
 * goods bound to that row.
 */
package com.briviro.youngydd.ui.activity.event;

import android.view.View;

import com.briviro.youngydd.mode.dto.TRecommendGoodsDto;

/**
 * 加入购物车按钮点击
 * 
 */
class GoodsAddToCartClickListener implements View.OnClickListener {

	final GoodsGroupAdapter adapter;
	final TRecommendGoodsDto goods;

	GoodsAddToCartClickListener(GoodsGroupAdapter adapter, TRecommendGoodsDto goods) {
		this.adapter = adapter;
		this.goods = goods;
	}

	@Override
	public void onClick(View v) {
		// The clicked view becomes the animation anchor; its tag holds the row position set in
		// getView.
		adapter.activity.addGoodsToCart(goods, v);
	}
	
}
