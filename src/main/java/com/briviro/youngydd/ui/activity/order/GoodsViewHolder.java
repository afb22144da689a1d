/*
 * Holds one goods row's views, found once when the row is inflated, so GoodsListAdapter can refill
 * reused rows without new lookups.
 */
package com.briviro.youngydd.ui.activity.order;

import android.widget.ImageView;
import android.widget.TextView;

class GoodsViewHolder {
	final GoodsListAdapter adapter;
	ImageView image;
	TextView nameText;
	TextView countText;
	TextView priceText;
	TextView tasteText;
	GoodsViewHolder(GoodsListAdapter adapter) {
		this.adapter = adapter;
	}
}
