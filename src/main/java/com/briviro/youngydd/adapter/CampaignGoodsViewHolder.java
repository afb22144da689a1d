/*
 * Caches the child views of one campaign goods row, plus a reference to the owning adapter.
 */
package com.briviro.youngydd.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class CampaignGoodsViewHolder {
	TextView originalPriceText;
	TextView nameText;
	TextView priceText;
	ImageView coverImage;
	ImageView addButton;
	TextView badgeText;
	final CampaignGoodsAdapter adapter;

	CampaignGoodsViewHolder(CampaignGoodsAdapter adapter) {
		this.adapter = adapter;
	}
}
