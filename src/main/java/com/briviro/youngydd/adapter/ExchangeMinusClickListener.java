/*
 * Lowers the exchange count of the row whose position is in the tapped button's tag, never below
 * zero, then redraws the list.
 */
package com.briviro.youngydd.adapter;

import android.view.View;

import com.briviro.youngydd.mode.ExchangeShopItemMode;

class ExchangeMinusClickListener implements View.OnClickListener {

	final ExchangeShopAdapter adapter;

	ExchangeMinusClickListener(ExchangeShopAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Integer res = (Integer) v.getTag();
		ExchangeShopItemMode mode = adapter.exchangeItems.get(res);
		// Example: 1 becomes 0, while 0 stays 0.
		if (mode.getExchangeNum() >= 1) {
			mode.setExchangeNum(mode.getExchangeNum() - 1);
		}
		adapter.notifyDataSetChanged();

	}
}
