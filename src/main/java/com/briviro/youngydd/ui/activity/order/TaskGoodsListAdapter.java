/*
 * Adapter for the goods list on the task detail screen, which reads its rows from the activity's
 * goodsModes on every call. It matches GoodsListAdapter, except that the price gets a currency
 * sign and the image URL gets a fixed suffix.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.OderGoodsMode;
import com.briviro.youngydd.util.BitmapHelp;

class TaskGoodsListAdapter extends BaseAdapter {
	final TaskDetailActivityV2 activity;
	
	TaskGoodsListAdapter(TaskDetailActivityV2 activity) {
		this.activity = activity;
	}
	
	@Override
	public int getCount() {
		// goodsModes must be set before the list asks for a count, because it is read here without
		// a null check.
		return activity.goodsModes.size();
	}

	@Override
	public Object getItem(int position) {
		// Rows carry no item object or id; each row's data is looked up by position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TaskGoodsViewHolder holder;
		if (convertView == null) {
			holder = new TaskGoodsViewHolder(this);
			convertView = LayoutInflater.from(activity.ct).inflate(R.layout.layout_order_lvitem, null);
			holder.image = (ImageView) convertView.findViewById(R.id.good_image);
			holder.nameText = (TextView) convertView.findViewById(R.id.order_good_name);
			holder.countText = (TextView) convertView.findViewById(R.id.order_good_count);
			holder.priceText = (TextView) convertView.findViewById(R.id.order_good_price);
			holder.tasteText = (TextView) convertView.findViewById(R.id.order_taste_tv);
			convertView.setTag(holder);
		} else {
			holder = (TaskGoodsViewHolder) convertView.getTag();
		}
		OderGoodsMode good = activity.goodsModes.get(position);
		holder.nameText.setText(good.getName());
		holder.countText.setText("×" + good.getCount());
		// A price of 12.5 with a count of 3 shows "￥12.5" and "×3".
		holder.priceText.setText("￥" + good.getPrice());
		holder.tasteText.setText("口味：" + good.getTaste() + "\n规格：" + good.getGuige());
		// The same fixed suffix is appended to every image URL before it is loaded.
		BitmapHelp.getBitmapUtils(activity.ct).display(holder.image, good.getUrl() + "@300w_300h_90Q.png");
		return convertView;
	}
}
