/*
 * Feeds the activity's adjustGoods list to a list view, one row per entry. Each call reads the
 * list live, so counts and rows follow whatever the activity holds at that moment. Each row shows
 * the applying admin's real name, the goods name and count, the admin's create time and a cover
 * image. Each row also gets a fresh click listener bound to its position.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.admin.AdminDto;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.TimeTool;

class ExchangeLogAdapter extends BaseAdapter
{
	final IamMasterActivity activity;

	ExchangeLogAdapter(IamMasterActivity ctx)
	{
		super();
		this.activity = ctx;
	}

	public int getCount()
	{
		return activity.adjustGoods.size();
	}

	public Object getItem(int position)
	{
		return activity.adjustGoods.get(position);
	}

	public long getItemId(int position)
	{
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		ProfileViewHolder holder;
		// Newly inflated rows keep their looked-up views in a tag holder, so recycled rows skip
		// the findViewById calls.
		if (null == convertView)
		{
			holder = new ProfileViewHolder(this);
			convertView = LayoutInflater.from(activity.ct).inflate(
					R.layout.list_item_adjust, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.nameView);
			holder.signView = (TextView) convertView
					.findViewById(R.id.signView);
			holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
			holder.button = (Button) convertView.findViewById(R.id.button);
			holder.infoView = (TextView) convertView.findViewById(R.id.infoView);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ProfileViewHolder) convertView.getTag();
		}
		AdminDto admin = activity.adjustGoods.get(position)
				.getAdminByApplyUserId();
		holder.nameView.setText("楼长：" + admin.getRealName());
		holder.signView.setText("申请   "
				+ activity.adjustGoods.get(position).getGoodsSchoolDto()
						.getGoodsDto().getName() + "   数量:"
				+ activity.adjustGoods.get(position).getCount());
		// longValue unboxes the create time, so a null value here throws.
		holder.infoView.setText(TimeTool.parseTime(admin.getCreateTime().longValue()));
		BitmapHelp
				.getBitmapUtils(activity.ct)
				.display(holder.avatar,
						activity.adjustGoods.get(position)
								.getGoodsSchoolDto().getGoodsDto()
								.getCoverImgageUrl() + "");
		// Set on every bind, not only on inflate, so a recycled row's button points at the current
		// position and admin.
		holder.button.setOnClickListener(new ExchangeClickListener(this, position,admin));
		return convertView;
	}

}
