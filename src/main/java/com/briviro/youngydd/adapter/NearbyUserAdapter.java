/*
 * Lists nearby users with avatar, nickname and a whole-metre distance, reusing inflated rows
 * through a NearbyUserViewHolder kept in each row's tag. Every bind attaches a new
 * NearbyUserClickListener holding that user, which opens the profile screen through this adapter's
 * context.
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
import com.briviro.youngydd.mode.dto.UserNearbyDto;
import com.briviro.youngydd.ui.widget.CircleImageView;
import com.briviro.youngydd.util.BitmapHelp;

import java.util.List;

/**
 * 用它显示附近的人
 */
public class NearbyUserAdapter extends BaseAdapter {

    /**
     * Package-visible because NearbyUserClickListener starts activities from it.
     */
    Context context;
    private List<UserNearbyDto> users;
    private LayoutInflater inflater;

    public NearbyUserAdapter(Context context, List<UserNearbyDto> users) {
        this.context = context;
        this.users = users;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Reads the list held by reference, so a null list throws here.
        return this.users.size();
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
        NearbyUserViewHolder holder = null;
        if (convertView == null) {
            holder = new NearbyUserViewHolder(this);
            convertView = inflater.inflate(R.layout.view_list_item_nearby_user, null);
            holder.nicknameView = (TextView) convertView.findViewById(R.id.nearby_user_nickname);
            holder.distanceView = (TextView) convertView.findViewById(R.id.nearby_user_distance);
            holder.avatarView = (CircleImageView) convertView.findViewById(R.id.chat_avatar);
            holder.iconView = (ImageView) convertView.findViewById(R.id.chat_image);
            convertView.setTag(holder);
        } else {
            holder = (NearbyUserViewHolder) convertView.getTag();
        }

        final UserNearbyDto user = this.users.get(position);

        BitmapHelp.getBitmapUtils(this.context).display(holder.avatarView, user.getHeadImageUrl());

        // intValue drops the fraction rather than rounding, so a distance of 152.8 shows "约152m".
        // A null distance throws here.
        holder.distanceView.setText("约"+user.getDistance().intValue()+"m");
        holder.nicknameView.setText(user.getNickName());
        // 设置点击事件:进入用户的 profile
        convertView.setOnClickListener(new NearbyUserClickListener(this, user));

        return convertView;
    }
}
