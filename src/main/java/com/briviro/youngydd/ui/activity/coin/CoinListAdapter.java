/*
 * Renders MyYiCoinActivity's coinList as list rows, one row per entry. The list is read live from
 * the activity on every call. Each inflated row keeps a CoinItemHolder as its tag, so recycled
 * rows skip the view lookups. Each row shows either its YIBI block or its other block, depending
 * on the entry's type.
 */
package com.briviro.youngydd.ui.activity.coin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.MyCoinMode;

class CoinListAdapter extends BaseAdapter {

	final MyYiCoinActivity activity;

	CoinListAdapter(MyYiCoinActivity coinList) {
		activity = coinList;
	}

	@Override
	public int getCount() {
		// Counts the activity's list directly, so entries added to coinList appear after
		// notifyDataSetChanged without any copying.
		return activity.coinList.size();
	}

	@Override
	public Object getItem(int position) {
		// getView reads coinList by position itself and does not use this value.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CoinItemHolder holder = null;
		// A null convertView means no recycled row is available, so one is inflated and its child
		// views are cached in a new holder. Otherwise the holder stored in the tag is reused.
		if (convertView == null) {
			holder = new CoinItemHolder(this);
			convertView = View.inflate(activity.ct, R.layout.item_coin_list, null);
			holder.moneyLayout = (RelativeLayout) convertView
					.findViewById(R.id.item_money_layout);
			holder.yiBiLayout = (RelativeLayout) convertView
					.findViewById(R.id.item_yibi_layout);
			holder.yiBiStatusView = (TextView) convertView
					.findViewById(R.id.tv_yibi_status);
			holder.moneyStatusView = (TextView) convertView
					.findViewById(R.id.tv_money_status);
			holder.moneyCountView = (TextView) convertView
					.findViewById(R.id.tv_money_count);
			holder.yiBiCountView = (TextView) convertView
					.findViewById(R.id.tv_yibi_count);
			holder.yiBiTimeView = (TextView) convertView.findViewById(R.id.tv_yibi_time);
			holder.moneyTimeView = (TextView) convertView.findViewById(R.id.tv_money_time);
			convertView.setTag(holder);
		} else {
			holder = (CoinItemHolder) convertView.getTag();
		}

		MyCoinMode detail = activity.coinList.get(position);
		// Only the exact type string YIBI selects the first block; any other type, such as MONEY,
		// falls to the second. Both visibilities are set every time because a recycled row may
		// still show the other block.
		if (detail.getType().equals("YIBI")) {// 易币
			holder.yiBiLayout.setVisibility(View.VISIBLE);
			holder.moneyLayout.setVisibility(View.GONE);
			holder.yiBiStatusView.setText(detail.getStatus());
			holder.yiBiCountView.setText(detail.getCount());
			holder.yiBiTimeView.setText(detail.getTime());
		} else {
			holder.yiBiLayout.setVisibility(View.GONE);
			holder.moneyLayout.setVisibility(View.VISIBLE);
			holder.moneyStatusView.setText(detail.getStatus());
			holder.moneyCountView.setText(detail.getCount());
			holder.moneyTimeView.setText(detail.getTime());
		}
		return convertView;
	}

}
