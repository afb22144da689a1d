/*
 * List adapter for the ratings held in the rating activity's integrityDetails list. It reads that
 * list on every count and row call, so new pages appear when items are added to the list and
 * notifyDataSetChanged is called. Each row shows a masked phone number, the formatted creation
 * time, the remark and the score.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.UserIntegrityDetailDto;
import com.briviro.youngydd.util.StringTool;

import java.util.Date;

/**
 * 收到的评价列表Adapter
 */
class RatingListAdapter extends BaseAdapter {
  final PeopleRatingActivity activity;

  RatingListAdapter(PeopleRatingActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getCount() {
    return activity.integrityDetails.size();
  }

  /**
   * getItem and getItemId return null and 0; rows are bound by position directly from the activity
   * list instead.
   */
  @Override
  public Object getItem(int position) {
    return null;
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    //评价列表项复用
    if (convertView == null) {
      // A new row is inflated and its views are looked up once, then the holder is stored as the
      // tag so that recycled rows skip the lookups.
      convertView = LayoutInflater.from(activity.ct).inflate(R.layout.item_acty_user_integrity_detail, null);
      RatingViewHolder viewHolder = new RatingViewHolder(this);
      viewHolder.phone = (TextView) convertView.findViewById(R.id.item_user_integrity_phone);
      viewHolder.time = (TextView) convertView.findViewById(R.id.item_user_integrity_time);
      viewHolder.remark = (TextView) convertView.findViewById(R.id.item_user_integrity_remark);
      viewHolder.score = (RatingBar) convertView.findViewById(R.id.item_user_integrity_score);
      convertView.setTag(viewHolder);
    }
    RatingViewHolder holder = (RatingViewHolder) convertView.getTag();
    UserIntegrityDetailDto dto = activity.integrityDetails.get(position);
    //设置评价条目数据
    holder.phone.setText(StringTool.encryptPhoneNum(dto.getPhone()));
    // getCreateTime is passed to the Date constructor, which treats it as milliseconds since the
    // epoch.
    holder.time.setText(PeopleRatingActivity.dateFormat.format(new Date(dto.getCreateTime())));
    holder.remark.setText(dto.getRemark());
    holder.score.setRating(dto.getScore());
    return convertView;
  }
}
