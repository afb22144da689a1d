/*
 * List adapter for LouzhangExchangeActivity that renders one row per entry of the activity's
 * goodsFloors list. That list is read directly on every call, so it must be set before the adapter
 * is queried. Each row shows the floor admin's name, dorm and avatar plus the stock, and gets
 * fresh call and transfer-request listeners bound to that row's admin; both buttons are disabled
 * when the row has no admin.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.admin.AdminDto;
import com.briviro.youngydd.mode.dto.goods.GoodsFloorDto;
import com.briviro.youngydd.ui.widget.CircleImageView;
import com.briviro.youngydd.util.BitmapHelp;

class ExchangeGoodsAdapter extends BaseAdapter {

	final LouzhangExchangeActivity activity;

	ExchangeGoodsAdapter(LouzhangExchangeActivity louzhangExchangeActivity) {
		this.activity = louzhangExchangeActivity;
	}

	@Override
	public int getCount() {
		return activity.goodsFloors.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.goodsFloors.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the item id, so ids follow positions rather than items when the
		// list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GoodsViewHolder2 holder = null;
		// A new row inflates item_exchange_goods and caches its views in a GoodsViewHolder2 tag; a
		// recycled row reuses the tagged holder, so each view is set again below.
		if (convertView == null) {
			holder = new GoodsViewHolder2(activity);
			convertView = LayoutInflater.from(activity.ct).inflate(R.layout.item_exchange_goods,
					null);
			holder.applyButton = (Button) convertView.findViewById(R.id.apply_adjust_button);
			holder.callButton = (Button) convertView.findViewById(R.id.call_button);
			holder.nameView = (TextView) convertView.findViewById(R.id.goods_name);
			holder.imageView = (ImageView) convertView.findViewById(R.id.goods_image);
			holder.stockView = (TextView) convertView.findViewById(R.id.stock);
			holder.dormView = (TextView) convertView.findViewById(R.id.dormNumber);
			holder.avatarView = (CircleImageView) convertView.findViewById(R.id.poster);
			convertView.setTag(holder);
		} else {
			holder = (GoodsViewHolder2) convertView.getTag();
		}
		final GoodsFloorDto goodsFloorDto = activity.goodsFloors.get(position);

		final AdminDto admin = goodsFloorDto.getAdminDto();
		// Without an admin, the name, dorm and avatar views are cleared so a recycled row shows
		// nothing stale.
		if (admin != null) {
			holder.nameView.setText("楼长：" + admin.getRealName());
			holder.dormView.setText("楼栋：" + admin.getDormNum());
			if (admin.getUserDto() != null) {
				BitmapHelp.getBitmapUtils(activity.ct).display(holder.avatarView,
						admin.getUserDto().getHeadImageUrl() + "");
			}
		} else {
			holder.nameView.setText("");
			holder.dormView.setText("");
			holder.avatarView.setImageDrawable(null);
		}
		if (goodsFloorDto != null) {
			// getStock is unboxed with intValue, so each floor entry needs a non-null stock.
			holder.stockView.setText("库存：" + goodsFloorDto.getStock().intValue());
		}
		// Listeners are recreated on every bind so a recycled row's buttons act on the admin of
		// its current position; when that admin is null the buttons are disabled just below.
		View.OnClickListener callListener = new CallLandlordClickListener(this, admin);
		holder.callButton.setOnClickListener(callListener);
		View.OnClickListener applyListener = new ApplyAdjustClickListener(this, admin);
		holder.applyButton.setOnClickListener(applyListener);
		holder.callButton.setEnabled(admin != null);
		holder.applyButton.setEnabled(admin != null);

		return convertView;
	}
}
