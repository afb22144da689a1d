/*
 * Click handler for a message row. It copies the record's user id, nickname and avatar URL into a
 * new UserDto and passes it under the "user" extra to ChatActivity. It hides the row's unread
 * badge before starting the activity through IntentTool.
 */
package com.briviro.youngydd.adapter;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.mode.dto.UserLastMesageDto;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.ui.activity.friend.ChatActivity;
import com.briviro.youngydd.util.IntentTool;

/**
 * 点击消息，转跳到会话
 */
class MessageOpenListener implements View.OnClickListener {

    final MessageListAdapter adapter;
    final UserLastMesageDto message;
    final MessageViewHolder holder;

    MessageOpenListener(MessageListAdapter adapter, UserLastMesageDto message,
                               MessageViewHolder holder) {
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        UserDto user = new UserDto();
        // The id string is parsed as a long, so a non-numeric id throws before the chat opens.
        user.setId(Long.parseLong(this.message.getUsrId()));
        user.setNickName(this.message.getNickName());
        user.setHeadImageUrl(this.message.getHeadImageUrl());

        Intent intent = new Intent(this.adapter.context, ChatActivity.class);
        intent.putExtra("user", user);
        this.holder.unreadView.setVisibility(View.GONE);
        IntentTool.startActivity(this.adapter.context, intent);
    }

}
