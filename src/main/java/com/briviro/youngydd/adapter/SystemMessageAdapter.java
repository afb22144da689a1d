/*
 * Binds system messages to list rows in two layouts, chosen by message type. Friend-request rows
 * show avatar, name, time, status and accept and reject buttons, and the avatar and name open the
 * sender's profile. Other rows show only the time and the text content. Accept and reject go
 * through AddFriendClickListener2 and DeleteFriendRequestClickListener; on success their callbacks
 * call the fragment's removeMessage with the row position. Those callbacks cast con to
 * BaseFragmentActivity, so the adapter must be created with one.
 */
package com.briviro.youngydd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.mode.sysmsg.SystemMessageMode;
import com.briviro.youngydd.ui.fragment.message.SystemMessageFragment;
import com.briviro.youngydd.ui.widget.CircleImageView;
import com.briviro.youngydd.util.BitmapHelp;

import java.util.List;

/**
 * 系统消息绑定的适配器
 */
public class SystemMessageAdapter extends BaseAdapter {

    /**
     * Package-visible so the row listeners and their callbacks can start activities and show
     * toasts from it.
     */
    Context con;

    private LayoutInflater inflater;
    private List<SystemMessageMode> messages;
    /**
     * Receives removeMessage calls from the accept and reject callbacks.
     */
    SystemMessageFragment listener;
    /**
     * Current user id, empty until the first accept or reject tap fills it from CommonData; later
     * taps reuse it.
     */
    String userId;

    public SystemMessageAdapter(Context con, List<SystemMessageMode> items, SystemMessageFragment listener) {
        this.con = con;
        this.messages = items;
        inflater = LayoutInflater.from(con);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        SystemMessageViewHolder holder = null;
        final SystemMessageMode msg = messages.get(position);
        final UserDto user = msg.getUser();
        if (view == null) {
            holder = new SystemMessageViewHolder(this);
            view = inflater.inflate(R.layout.item_for_listview_for_system_message, null);
            holder.avatarView = ((CircleImageView) view.findViewById(R.id.civ_avatar));
            holder.nameView = ((TextView) view.findViewById(R.id.tv_name_item_for_listview_for_system_message));
            holder.timeView = ((TextView) view.findViewById(R.id.tv_create_time_item_for_listview_for_system_message));
            holder.acceptButton = ((TextView) view.findViewById(R.id.tv_agree_item_for_listview_for_system_message));
            holder.rejectButton = ((TextView) view.findViewById(R.id.tv_delete_item_for_listview_for_system_message));
            holder.contentView = ((TextView) view.findViewById(R.id.tv_content_item_for_listview_for_system_message));
            holder.statusView = ((TextView) view.findViewById(R.id.tv_status_item_for_listview_for_system_message));
            view.setTag(holder);
        } else {
            holder = (SystemMessageViewHolder) view.getTag();
        }
        // Both buttons get new listeners on every bind, capturing this message and position, so a
        // recycled row acts on its current message. For non-request rows the buttons are hidden
        // below.
        holder.acceptButton.setOnClickListener(new AddFriendClickListener2(this,user,msg,position));
        holder.rejectButton.setOnClickListener(new DeleteFriendRequestClickListener(this,user,msg,position));
        // The message type must be non-null, since equals is called on it.
        if (msg.getType().equals(SystemMessageFragment.APPLY_FRIEND_TYPE)) {
            holder.avatarView.setOnClickListener(new AvatarProfileClickListener(this,user));
            holder.nameView.setOnClickListener(new NicknameProfileClickListener(this,user));
            BitmapHelp.getBitmapUtils(con).display(holder.avatarView, user.getHeadImageUrl());
            holder.nameView.setText(user.getNickName());
            holder.timeView.setText(msg.getTime());
            // A recycled view may come from the other layout, so each branch resets the visibility
            // of the views it shows or hides.
            holder.nameView.setVisibility(View.VISIBLE);
            holder.timeView.setVisibility(View.VISIBLE);
            holder.avatarView.setVisibility(View.VISIBLE);
            holder.acceptButton.setVisibility(View.VISIBLE);
            holder.rejectButton.setVisibility(View.VISIBLE);
            holder.contentView.setVisibility(View.GONE);
            holder.statusView.setVisibility(View.VISIBLE);
        } else {
            holder.nameView.setVisibility(View.GONE);
            holder.avatarView.setVisibility(View.GONE);
            holder.acceptButton.setVisibility(View.GONE);
            holder.rejectButton.setVisibility(View.GONE);
            holder.contentView.setVisibility(View.VISIBLE);
            holder.statusView.setVisibility(View.GONE);
            holder.timeView.setText(msg.getTime());
            holder.contentView.setText(msg.getContent());
        }

        return view;
    }
}
