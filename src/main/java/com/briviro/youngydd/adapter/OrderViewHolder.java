/*
 * Caches the child views of one order row, including a nested goods list and three dividers, plus
 * a reference to the owning adapter.
 */
package com.briviro.youngydd.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.ui.widget.CircleImageView;
import com.briviro.youngydd.ui.widget.MyListView;

class OrderViewHolder {
	TextView title;
	MyListView goodsList;

	ImageView coverImage;
	CircleImageView avatar;
	TextView nameText;
	TextView priceText;
	TextView countText;
	TextView timeText;
	TextView stateText;
	TextView remarkText;
	ImageView statusIcon;

	View divider1;
	View divider2;
	View divider3;
	final OrderAdapter adapter;

	OrderViewHolder(OrderAdapter adapter) {
		this.adapter = adapter;
	}
}
