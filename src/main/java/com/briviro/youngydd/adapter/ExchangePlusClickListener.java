/*
 * Raises the exchange count of the row whose position is in the tapped button's tag, with no upper
 * bound, then redraws the list.
 */
package com.briviro.youngydd.adapter;

import android.view.View;

import com.briviro.youngydd.mode.ExchangeShopItemMode;

class ExchangePlusClickListener implements View.OnClickListener {

	final ExchangeShopAdapter adapter;

	ExchangePlusClickListener(ExchangeShopAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {

		Integer res = (Integer) v.getTag();
		ExchangeShopItemMode mode = adapter.exchangeItems.get(res);
		mode.setExchangeNum(mode.getExchangeNum() + 1);
		adapter.notifyDataSetChanged();

	}
}
