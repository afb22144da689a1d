/*
 * Renders a chat history in which each ChatMode entry can carry text from the signed-in user, from
 * the partner, or both. Every row inflates a right-hand and a left-hand bubble and hides whichever
 * side has empty text. The right side shows the current user's avatar, fetched from CommonData on
 * the first getView. The left side shows the avatar of the partner given at construction. All text
 * passes through EmojiUtil before display.
 */
package com.briviro.youngydd.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.mode.ChatMode;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.ui.widget.CircleImageView;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.EmojiUtil;

import java.util.List;

public class ChatAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * A raw list whose elements must be ChatMode, since getView casts each one; its size is the
     * row count.
     */
    private List messages;

    /**
     * Null until the first getView, then kept for the adapter's lifetime.
     */
    private UserDto currentUser;
    private UserDto partner;

    public ChatAdapter(Context context, List messages, UserDto partner) {
        this.messages = messages;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.partner = partner;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ChatHolder holder;
        if (convertView == null) {
            holder = new ChatHolder(this);
            convertView = inflater.inflate(R.layout.item_chat, null);
            holder.myText = (TextView) convertView.findViewById(R.id.item_chat_tv_right_content);
            holder.otherText = (TextView) convertView.findViewById(R.id.item_chat_tv_left_content);

            holder.myContainer = convertView.findViewById(R.id.item_chat_right_layout);
            holder.otherContainer = convertView.findViewById(R.id.item_chat_left_layout);

            holder.myAvatar = (CircleImageView) convertView.findViewById(R.id.item_chat_civ_right_head);
            holder.otherAvatar = (CircleImageView) convertView.findViewById(R.id.item_chat_civ_left_head);
            convertView.setTag(holder);

        } else {
            holder = (ChatHolder) convertView.getTag();
        }

        if (currentUser == null) {
            currentUser = CommonData.getInstance(context).getUserInfo();
        }

        ChatMode mode = (ChatMode) messages.get(i);

        // Both branches set visibility explicitly because a recycled row may still carry the other
        // state. For example, an entry with myContent "hi" and empty otherContent shows only the
        // right bubble.
        if (TextUtils.isEmpty(mode.myContent)) {
            holder.myContainer.setVisibility(View.GONE);
        } else {
            holder.myContainer.setVisibility(View.VISIBLE);
            BitmapHelp.getBitmapUtils(context).display(holder.myAvatar, currentUser.getHeadImageUrl());
            CharSequence spannable = EmojiUtil.getInstance(context).convertToEmoji(mode.myContent);
            holder.myText.setText(spannable);
        }
        // The same rule applies to the partner side, so a row with text on both sides shows both
        // bubbles.
        if (TextUtils.isEmpty(mode.otherContent)) {
            holder.otherContainer.setVisibility(View.GONE);
        } else {
            holder.otherContainer.setVisibility(View.VISIBLE);
            BitmapHelp.getBitmapUtils(context).display(holder.otherAvatar, partner.getHeadImageUrl());
            CharSequence spannable = EmojiUtil.getInstance(context).convertToEmoji(mode.otherContent);
            holder.otherText.setText(spannable);
        }

        return convertView;
    }

}
