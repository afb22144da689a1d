/*
 * Per-row view cache for ExchangeGoodsAdapter, kept as the row's tag so recycled rows skip
 * findViewById; the adapter fills every view field on inflation, and the activity reference is
 * only held.
 */
package com.briviro.youngydd.ui.activity.order;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.ui.widget.CircleImageView;

class GoodsViewHolder2 {
	TextView nameView;
	TextView dormView;
	TextView stockView;
	ImageView imageView;
	CircleImageView avatarView;
	Button callButton;
	Button applyButton;
	final LouzhangExchangeActivity activity;

	GoodsViewHolder2(LouzhangExchangeActivity louzhangExchangeActivity) {
		this.activity = louzhangExchangeActivity;
	}
}
