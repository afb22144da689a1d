/*
 * Parses a page of private letters from a JSON reply and puts it ahead of the messages
 * ChatActivity already shows, sharing messages, pageIndex, autoScroll and the refresh layout with
 * it. A failure only stops the spinner and shows a toast, leaving pageIndex unchanged, so the next
 * load asks for the same page.
 */
package com.briviro.youngydd.ui.activity.friend;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.mode.ChatMode;
import com.briviro.youngydd.mode.dto.user.UserPrivateLetterDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

import java.util.List;

class ChatMessageListCallback implements RequestCallback {

	final ChatActivity activity;
	
	
	ChatMessageListCallback(ChatActivity activity){
		this.activity = activity;
	}
	@Override
	public void OnFail(VolleyError e) {
		LogHelper.e("消息列表>>>" + e);
		if(activity.refreshLayout.isRefreshing()){
			activity.refreshLayout.setRefreshing(false);
		}
		Toast.makeText(activity, "加载失败", Toast.LENGTH_SHORT).show();
	}
	@Override
	public void onSuc(Object res) {
		handleMessageList((String)res);
	}

	public void handleMessageList(String res){
		LogHelper.e("消息列表>>>" + res);
		Gson gson = new Gson();
		List<UserPrivateLetterDto> letters = gson.fromJson(res, new ChatMessageListTypeToken(this).getType());
		// Each letter is inserted at index 0, so a reply [A, B, C] ends up as C, B, A in front of
		// the rows already listed.
		for(UserPrivateLetterDto dto : letters){
			ChatMode mode = new ChatMode();
			// userId is read from the stored user info when it is still 0, so the sender test
			// below has an id to compare against.
			if(activity.userId == 0){
				activity.userId = CommonData.getInstance(activity.ct).getUserInfo().getId();
			}
			if(dto.getSendUserId() == activity.userId){
				mode.myContent = dto.getContent();
			}
			else{
				mode.otherContent = dto.getContent();
			}
			mode.letter = dto;
			activity.messages.add(0,mode);
		}
		activity.messageAdapter.notifyDataSetChanged();
		// Jumps to the last row only while autoScroll is set, then clears it so later pages keep
		// the reader's position.
		if(activity.autoScroll){
			activity.messageList.setSelection(activity.messages.size() - 1);
			activity.autoScroll = false;
		}
		activity.pageIndex++;
		if(activity.refreshLayout.isRefreshing()){
			activity.refreshLayout.setRefreshing(false);
		}
	}
}
