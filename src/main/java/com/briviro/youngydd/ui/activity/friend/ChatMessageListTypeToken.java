/*
 * Subclassing TypeToken keeps List<UserPrivateLetterDto> available at runtime, so Gson can build a
 * typed list.
 */
package com.briviro.youngydd.ui.activity.friend;

import com.briviro.youngydd.mode.dto.user.UserPrivateLetterDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ChatMessageListTypeToken extends TypeToken<List<UserPrivateLetterDto>>{

	final ChatMessageListCallback callback;
	
	
	ChatMessageListTypeToken(ChatMessageListCallback callback){
		this.callback = callback;
	}
}
