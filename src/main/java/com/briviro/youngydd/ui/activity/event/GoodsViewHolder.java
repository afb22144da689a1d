/*
 * Caches one goods row's image, name, price and add-button views, so GoodsGroupAdapter can rebind
 * recycled rows without looking them up again.
 */
package com.briviro.youngydd.ui.activity.event;

import android.widget.ImageView;
import android.widget.TextView;

class GoodsViewHolder {

	final GoodsGroupAdapter adapter;

	GoodsViewHolder(GoodsGroupAdapter adapter) {
		this.adapter = adapter;
	}
	
	ImageView goodsImage;
	TextView nameText;
	TextView currentPriceText;
	TextView originalPriceText;
	ImageView addButton;
}
