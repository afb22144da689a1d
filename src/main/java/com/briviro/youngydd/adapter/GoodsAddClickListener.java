/*
 * Forwards an add-button tap to the adapter's addToCart with this row's item and the tapped view,
 * unless the adapter's clickable flag is false.
 */
package com.briviro.youngydd.adapter;

import android.view.View;

import com.briviro.youngydd.mode.dto.TCampaignGoodsDto;

class GoodsAddClickListener implements View.OnClickListener {

	final TCampaignGoodsDto goods;
	final CampaignGoodsAdapter adapter;
	
	GoodsAddClickListener(CampaignGoodsAdapter adapter, TCampaignGoodsDto lunch){
		this.adapter=adapter;
		this.goods=lunch;
	}
	@Override
	public void onClick(View view) {
		if (adapter.clickable) {
			adapter.addToCart(goods, view);

		}

	}

}
