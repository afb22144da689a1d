/*
 * Lists school goods, each with a name, current price, original price and cover image. Tapping a
 * row opens the goods detail screen through GoodsItemClickListener. Row views are reused through a
 * GoodsViewHolder stored in the view's tag.
 */
package com.briviro.youngydd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.DensityUtil;
import com.briviro.youngydd.util.ViewTool;

import java.util.List;

public class GoodsListAdapter extends BaseAdapter {
	private List<GoodsSchoolDto> goods;
	Context context;

	private LayoutInflater inflater;

	public GoodsListAdapter(Context context, List<GoodsSchoolDto> goods) {
		this.context = context;
		this.goods = goods;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list shows as empty.
		return goods == null ? 0 : goods.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		// Uses the goods id, so the list must be non-null here.
		return goods.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GoodsViewHolder holder;

		if (convertView == null) {
			holder = new GoodsViewHolder(this);

			convertView = inflater.inflate(R.layout.item_goods_list, null);

			holder.nameText = (TextView) convertView
					.findViewById(R.id.goodsname_textview);
			holder.originalPriceText = (TextView) convertView
					.findViewById(R.id.original_price);
			holder.priceText = (TextView) convertView
					.findViewById(R.id.goods_price);

			holder.coverImage = (ImageView) convertView
					.findViewById(R.id.cover_image);

			convertView.setTag(holder);
		} else {
			holder = (GoodsViewHolder) convertView.getTag();
		}

		// Each item needs a goods DTO and two non-null prices, since all are dereferenced below.
		final GoodsSchoolDto goodsItem = goods.get(position);
		holder.nameText.setText(goodsItem.getGoodsDto().getName());
		holder.priceText.setText("￥" + goodsItem.getCurrentPrice());

		holder.originalPriceText.setText("原价￥" + " "
				+ goodsItem.getOriginalPrice());

		// The original price is shown only when it is above the current price: 12.5 against 9.9
		// shows it, while equal prices hide it.
		boolean flag = goodsItem.getOriginalPrice().floatValue() > goodsItem
				.getCurrentPrice().floatValue();
		holder.originalPriceText.setVisibility(flag ? View.VISIBLE : View.GONE);
		// The cover URL gets a size suffix from DensityUtil for a 140 by 140 image.
		BitmapHelp.getBitmapUtils(context).display(
				holder.coverImage,
				goodsItem.getGoodsDto().getCoverImgageUrl()
						+ DensityUtil.getImageSizePrefix(context, 140, 140));
		ViewTool.onTextMiddleLine(holder.originalPriceText);

		// Set on every bind, so a recycled row opens the item it now shows.
		convertView.setOnClickListener(new GoodsItemClickListener(this, goodsItem));
		return convertView;

	}

}
