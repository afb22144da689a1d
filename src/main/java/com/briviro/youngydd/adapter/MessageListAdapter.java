/*
 * Binds a list of per-contact last-message records to chat rows, inflating each row once and
 * caching its child views in a MessageViewHolder kept as the row's tag, so recycled rows skip the
 * lookups. Every bind rewrites the unread badge, time, avatar, last message, date and nickname. It
 * then attaches a new MessageOpenListener carrying that record and holder, so a click opens the
 * chat and hides the badge. The list given to the constructor is held by reference and read at
 * bind time.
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
import com.briviro.youngydd.mode.dto.UserLastMesageDto;
import com.briviro.youngydd.ui.widget.CircleImageView;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.TimeTool;

import java.util.List;

/**
 * 消息列表的适配器
 */
public class MessageListAdapter extends BaseAdapter {
    /**
     * Package-visible so the click listeners can start activities with it.
     */
    Context context;
    private List<UserLastMesageDto> messages;
    private LayoutInflater inflater;

    private int selectedPosition = -1;

    public MessageListAdapter(Context context, List<UserLastMesageDto> messages) {
        this.messages = messages;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Follows the held list's current size, so entries added to that list change the count.
        return messages.size();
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
        MessageViewHolder holder;
        if (convertView == null) {
            holder = new MessageViewHolder(this);
            convertView = inflater.inflate(R.layout.view_list_item_message, null);
            holder.timeView = (TextView) convertView.findViewById(R.id.chat_text_time);
            holder.iconView = (ImageView) convertView.findViewById(R.id.chat_image);
            holder.avatarView = (CircleImageView) convertView.findViewById(R.id.chat_avatar);
            holder.nicknameView = (TextView) convertView.findViewById(R.id.chat_nickname);
            holder.lastMessageView = (TextView) convertView.findViewById(R.id.chat_last_message);
            holder.dateView = (TextView) convertView.findViewById(R.id.chat_date);
            holder.unreadView = (TextView) convertView.findViewById(R.id.chat_unread);
            convertView.setTag(holder);
        } else {
            // Recycled row: the holder saved by setTag is reused, so every field below must be set
            // again to replace the previous row's data.
            holder = (MessageViewHolder) convertView.getTag();
        }

        final UserLastMesageDto message = messages.get(position);
        final MessageViewHolder tempHolder = holder;

        // 未读消息
        int unreadCount = Integer.parseInt(message.getUnReadTotal());
        // The badge is capped: a count of 150 shows "99+", 7 shows "7", and 0 or below hides it.
        // The last branch also clears a badge left by a reused row. A non-numeric count throws
        // NumberFormatException at the parse above.
        if (unreadCount > 99) {
            holder.unreadView.setText("99+");
            holder.unreadView.setVisibility(View.VISIBLE);
        } else if (unreadCount > 0) {
            holder.unreadView.setText(unreadCount + "");
            holder.unreadView.setVisibility(View.VISIBLE);
        } else {
            holder.unreadView.setVisibility(View.GONE);
        }

        // 时间显示
        holder.timeView.setVisibility(View.VISIBLE);
        holder.timeView.setText(message.getLastTime());
        // 显示头像
        BitmapHelp.getBitmapUtils(context).display(holder.avatarView, message.getHeadImageUrl());
        // 显示最后一条消息
        holder.lastMessageView.setText(message.getLastMessage());
        // 格式化最后一条消息的显示时间
        try {
            // A failed date parse is only printed, so the date view keeps whatever text it already
            // had.
            holder.dateView.setText(TimeTool.parseDate(message.getLastTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.nicknameView.setText(message.getNickName());

        // 设置点击事件
        convertView.setOnClickListener(new MessageOpenListener(this, message, tempHolder));

        // The same view is returned whether new or recycled; the list keeps it for later reuse.
        return convertView;
    }
}
