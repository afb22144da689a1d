/*
 * Builds rows for an order list. Each new row is inflated from item_order. Its child views are
 * looked up once and kept in an OrderViewHolder set as the row's tag, so recycled rows reuse them.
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
import com.briviro.youngydd.mode.OrderItemMode;
import com.briviro.youngydd.ui.widget.CircleImageView;
import com.briviro.youngydd.ui.widget.MyListView;

import java.util.List;

public class OrderAdapter extends BaseAdapter {

	private Context context;

	private LayoutInflater inflater;

	private List<OrderItemMode> orders;

	public OrderAdapter(Context context, List<OrderItemMode> orders) {
		this.orders = orders;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The row count is a constant four and does not depend on the orders list.
		return 4;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			OrderViewHolder holder = new OrderViewHolder(this);

			convertView = inflater.inflate(R.layout.item_order, null);

			holder.title = (TextView) convertView
					.findViewById(R.id.order_schoolinfo);
			holder.goodsList = (MyListView) convertView
					.findViewById(R.id.order_goodsList);
			holder.coverImage = (ImageView) convertView
					.findViewById(R.id.order_cover_image);
			holder.avatar = (CircleImageView) convertView
					.findViewById(R.id.avatar);
			holder.nameText = (TextView) convertView.findViewById(R.id.nickname);
			holder.priceText = (TextView) convertView.findViewById(R.id.price);
			holder.countText = (TextView) convertView.findViewById(R.id.count);
			// timeText is bound to the view with id goodsname_textview, and statusIcon below to
			// the view with id sex.
			holder.timeText = (TextView) convertView.findViewById(R.id.goodsname_textview);
			holder.stateText = (TextView) convertView.findViewById(R.id.state);
			holder.remarkText = (TextView) convertView
					.findViewById(R.id.user_remark);
			holder.statusIcon = (ImageView) convertView.findViewById(R.id.sex);

			holder.divider1 = convertView.findViewById(R.id.divider_1);
			holder.divider2 = convertView.findViewById(R.id.divider_2);
			holder.divider3 = convertView.findViewById(R.id.divider_3);

			convertView.setTag(holder);
		} else {
			OrderViewHolder holder = (OrderViewHolder) convertView.getTag();
		}

		return convertView;
	}

}
