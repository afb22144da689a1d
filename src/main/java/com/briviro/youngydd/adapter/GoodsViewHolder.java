/*
 * Caches the child views of one goods list row so GoodsListAdapter can reuse recycled rows.
 */
package com.briviro.youngydd.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class GoodsViewHolder {
	TextView nameText;
	TextView originalPriceText;
	TextView priceText;
	ImageView coverImage;
	final GoodsListAdapter adapter;

	GoodsViewHolder(GoodsListAdapter adapter) {
		this.adapter = adapter;
	}
}
