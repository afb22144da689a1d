/*
 * Holds the row views that CoinListAdapter.getView looks up once per inflated row, then stores as
 * that row's tag for reuse.
 */
package com.briviro.youngydd.ui.activity.coin;

import android.widget.RelativeLayout;
import android.widget.TextView;

class CoinItemHolder {
	final CoinListAdapter adapter;

	CoinItemHolder(CoinListAdapter coinListAdapter) {
		adapter = coinListAdapter;
	}

	RelativeLayout moneyLayout, yiBiLayout;
	TextView yiBiStatusView, moneyStatusView, yiBiTimeView, moneyTimeView,
			yiBiCountView, moneyCountView;
}
