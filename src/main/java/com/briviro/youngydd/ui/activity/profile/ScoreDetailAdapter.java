/*
 * List adapter for the points detail screen, bound to the activity's scoreDetails list, which it
 * reads on every count and row call. Each row shows the parsed time and the remark. It also shows
 * a signed score and a matching icon, both chosen from the record's scoreType.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.UserIntegralDetailDto;
import com.briviro.youngydd.util.TimeTool;

/**
 * 积分明细列表适配器
 */
class ScoreDetailAdapter extends BaseAdapter {
    final UserScoreDetailActivity activity;

    ScoreDetailAdapter(UserScoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.scoreDetails.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return null and 0; rows are bound by position directly from the
        // activity list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ScoreDetailViewHolder holder;
        //适配器复用
        if (convertView == null) {
            convertView = LayoutInflater.from(activity.ct).inflate(R.layout.item_acty_score_detail, null);
            holder = new ScoreDetailViewHolder(this);
            holder.time = (TextView) convertView.findViewById(R.id.item_user_integrity_time);
            holder.score = (TextView) convertView.findViewById(R.id.item_score_detail_score);
            holder.remark = (TextView) convertView.findViewById(R.id.item_user_integrity_remark);
            holder.icon = (ImageView) convertView.findViewById(R.id.item_score_detail_icon);
            //保存视图持有者，复用时直接获取
            convertView.setTag(holder);
        } else {
            //复用时取出视图持有者
            holder = (ScoreDetailViewHolder) convertView.getTag();
        }
        UserIntegralDetailDto detailDto = activity.scoreDetails.get(position);
        //用户积分明细赋值
        holder.time.setText(TimeTool.parseTime(detailDto.getCreateTime()));
        // Only the exact string PLUS gets a plus sign and every other type gets a minus, so a
        // score of 5 reads +5 for PLUS and -5 otherwise; scoreType must be non-null here.
        holder.score.setText(detailDto.getScoreType().equals("PLUS") ? "+" + detailDto.getScore() : "-" + detailDto.getScore());
        holder.remark.setText(detailDto.getRemark());
        // The icon uses the same test as the sign, so the two always agree.
        holder.icon.setImageResource(detailDto.getScoreType().equals("PLUS") ? R.drawable.icon_score_plus : R.drawable.icon_score_reduce);
        return convertView;
    }
}
