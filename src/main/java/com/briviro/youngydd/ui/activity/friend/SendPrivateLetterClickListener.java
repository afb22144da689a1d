/*
 * Sends the typed text as a private letter and shows it in the chat at once. Empty input is
 * refused with a toast.
 */
package com.briviro.youngydd.ui.activity.friend;

import android.text.TextUtils;
import android.view.View;

import com.briviro.youngydd.mode.ChatMode;
import com.briviro.youngydd.mode.dto.user.UserPrivateLetterDto;

class SendPrivateLetterClickListener implements View.OnClickListener {

	final ChatActivity activity;
	
	
	SendPrivateLetterClickListener(ChatActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		if(TextUtils.isEmpty(activity.inputField.getText())){
			activity.showToast("发送内容不能为空");
			return;
		}
		// The letter goes from the activity's userId to otherUser's id; it is attached to the row
		// the adapter shows.
		UserPrivateLetterDto letter = new UserPrivateLetterDto();
		letter.setContent(activity.inputField.getText().toString());
		letter.setSendUserId(activity.userId);
		letter.setReceiverUserId(activity.otherUser.getId());
		
		ChatMode mode = new ChatMode();
		mode.letter = letter;
		mode.myContent = activity.inputField.getText().toString();
		// The input field is cleared only after sendMessage returns and the row is added.
		activity.sendMessage();
		// Appended at the end, where the newest messages sit, and the list is then scrolled to
		// that last row.
		activity.messages.add(mode);
		activity.messageAdapter.notifyDataSetChanged();
		activity.messageList.setSelection(activity.messages.size() - 1);
		activity.inputField.setText("");
		
	}

}
