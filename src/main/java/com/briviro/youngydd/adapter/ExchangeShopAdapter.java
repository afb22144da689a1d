/*
 * Lists exchange items, each with a count and plus and minus buttons. One shared plus listener and
 * one shared minus listener serve every row. Each listener finds its row from the position stored
 * in the button's tag and edits that item's exchange number in exchangeItems. It then calls
 * notifyDataSetChanged, which redraws the counts through getView.
 */
package com.briviro.youngydd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.ExchangeShopItemMode;

import java.util.ArrayList;
import java.util.List;

public class ExchangeShopAdapter extends BaseAdapter {
	/**
	 * Package-visible so the click listeners can reach the items; the constructor replaces this
	 * initial empty list with its argument.
	 */
	List<ExchangeShopItemMode> exchangeItems = new ArrayList<ExchangeShopItemMode>();
	private Context context;
	public ExchangeShopAdapter(Context context, List<ExchangeShopItemMode> exchangeItems) {
		this.context = context;
		this.exchangeItems = exchangeItems;
	}

	@Override
	public int getCount() {
		return exchangeItems.size();
	}

	@Override
	public Object getItem(int position) {
		return exchangeItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View converView, ViewGroup parent) {
		ExchangeShopItemMode mode = exchangeItems.get(position);
		ExchangeViewHolder holder = null;
		if (converView == null) {
			converView = View.inflate(context, R.layout.exchange_item, null);
			holder = new ExchangeViewHolder();
			holder.photo = (ImageView) converView.findViewById(R.id.exchange_prize_photo);
			holder.nameText = (TextView) converView.findViewById(R.id.exchange_prizename);
			holder.priceText = (TextView) converView.findViewById(R.id.exchange_prize_price);
			holder.minusButton = (ImageView) converView.findViewById(R.id.exchange_minus);
			holder.numText = (TextView) converView.findViewById(R.id.exchange_num);
			holder.plusButton = (ImageView) converView.findViewById(R.id.exchange_plus);
			converView.setTag(holder);
		} else {
			holder = (ExchangeViewHolder) converView.getTag();
		}

		// Tags are rewritten on every bind, so a recycled row's buttons point at the position it
		// now shows.
		holder.minusButton.setOnClickListener(minusListener);
		holder.minusButton.setTag(position);
		holder.numText.setText(mode.getExchangeNum()+"");
		holder.plusButton.setOnClickListener(plusListener);
		holder.plusButton.setTag(position);

		return converView;
	}

	/**
	 * Field initializers run before the constructor body, so both listeners exist before any row
	 * is bound; they only keep the adapter reference.
	 */
	View.OnClickListener plusListener = new ExchangePlusClickListener(this);
	View.OnClickListener minusListener = new ExchangeMinusClickListener(this);
	
}
