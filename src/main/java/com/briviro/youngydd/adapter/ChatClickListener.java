/*
 * Row click handler for the contact list that opens the chat screen for the row's user. It passes
 * that user as the "user" extra, logs its id and starts the activity through IntentTool with the
 * adapter's context.
 */
package com.briviro.youngydd.adapter;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.ui.activity.friend.ChatActivity;
import com.briviro.youngydd.util.IntentTool;
import com.briviro.youngydd.util.LogHelper;

class ChatClickListener implements View.OnClickListener {
    final SortedContactAdapter adapter;
    final UserDto user;

    ChatClickListener(SortedContactAdapter adapter, UserDto user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ChatActivity.class);
        UserDto dto = user;
        intent.putExtra("user", dto);
        LogHelper.e("user.id>>>>>>" + dto.getId());
        IntentTool.startActivity(adapter.context, intent);
    }
}
