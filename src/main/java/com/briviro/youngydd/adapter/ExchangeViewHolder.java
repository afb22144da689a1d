/*
 * Holds the child views of one exchange row, stored as the row view's tag for reuse.
 */
package com.briviro.youngydd.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ExchangeViewHolder {
	public ImageView photo;
	public TextView nameText;
	public TextView priceText;
	public ImageView  minusButton;
	public TextView numText;
	public  ImageView plusButton;
}
