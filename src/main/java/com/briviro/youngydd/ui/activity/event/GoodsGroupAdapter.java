/*
 * Lists the goods in GoodsGroupDetailActivity.goodsList, one row per item, each showing the cover
 * image, name, current price, struck-through original price and an add-to-cart button. Rows reuse
 * their views through a GoodsViewHolder stored in the row tag. Each bind attaches a new click
 * listener that carries that row's goods.
 */
package com.briviro.youngydd.ui.activity.event;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.TRecommendGoodsDto;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.ViewTool;

class GoodsGroupAdapter extends BaseAdapter {

	final GoodsGroupDetailActivity activity;

	GoodsGroupAdapter(GoodsGroupDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// Reads the activity's list directly, so changes to it appear after notifyDataSetChanged.
		return activity.goodsList.size();
	}

	@Override
	public Object getItem(int position) {

		// Items and ids are not exposed; getView reads the list by position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		GoodsViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new GoodsViewHolder(this);
			convertView = activity.inflater.inflate(R.layout.activity_goods_group_item, null);
			viewHolder.originalPriceText = (TextView) convertView.findViewById(R.id.tv_original_price);
			
			viewHolder.nameText = (TextView) convertView.findViewById(R.id.tv_coolection_desp);
			viewHolder.currentPriceText=(TextView)convertView.findViewById(R.id.tv_goods_current_price);
			viewHolder.goodsImage = (ImageView) convertView.findViewById(R.id.iv_goods);
			viewHolder.addButton = (ImageView) convertView.findViewById(R.id.iv_add_cart);
			// The position tag is written only when a row view is created; a recycled row keeps
			// the position it was created with.
			viewHolder.addButton.setTag(position);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (GoodsViewHolder) convertView.getTag();
		}

		// Applied on every bind, whether the view is new or recycled.
		ViewTool.onTextMiddleLine(viewHolder.originalPriceText);//价格中间显示一条删除线
		TRecommendGoodsDto recommod = activity.goodsList.get(position);

		BitmapHelp.getBitmapUtils(activity.ct).display(viewHolder.goodsImage, recommod.getGoodsSchoolDto().getGoodsDto().getCoverImgageUrl());

		viewHolder.nameText.setText(recommod.getGoodsSchoolDto().getGoodsDto().getName());
		// Both prices are shown as the ￥ sign followed by the value's string form.
		viewHolder.currentPriceText.setText("￥"+recommod.getGoodsSchoolDto().getCurrentPrice());
		viewHolder.originalPriceText.setText("￥"+recommod.getGoodsSchoolDto().getOriginalPrice());
		// A new listener replaces the old one on each bind, so a recycled button adds the goods it
		// currently shows.
		viewHolder.addButton.setOnClickListener(new GoodsAddToCartClickListener(this,recommod));

		return convertView;
	}

	
	
}
