/*
 * Opens GoodsActivity for the tapped goods item, passing its id under the extra key
 * "goodsSchoolId". The adapter's context is used both to build the intent and to start it.
 */
package com.briviro.youngydd.adapter;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;
import com.briviro.youngydd.ui.activity.goods.GoodsActivity;

class GoodsItemClickListener implements View.OnClickListener {
	final GoodsSchoolDto goods;
	final GoodsListAdapter adapter;

	GoodsItemClickListener(GoodsListAdapter adapter, GoodsSchoolDto goodsItem) {
		this.adapter = adapter;
		this.goods = goodsItem;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent(adapter.context, GoodsActivity.class);
		intent.putExtra("goodsSchoolId", goods.getId());
		adapter.context.startActivity(intent);
	}

}
