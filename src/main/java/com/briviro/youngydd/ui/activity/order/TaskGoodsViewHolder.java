/*
 * Caches one task goods row's views, so TaskGoodsListAdapter can refill a reused row without new
 * lookups.
 */
package com.briviro.youngydd.ui.activity.order;

import android.widget.ImageView;
import android.widget.TextView;

class TaskGoodsViewHolder {
	final TaskGoodsListAdapter adapter;
	ImageView image;
	TextView nameText;
	TextView countText;
	TextView priceText;
	TextView tasteText;
	TaskGoodsViewHolder(TaskGoodsListAdapter adapter) {
		this.adapter = adapter;
	}
}
