/*
 * Subclassing TypeToken keeps the List<UserLastMesageDto> type at runtime, so Gson can build typed
 * message entries for MessagesCallback.
 */
package com.briviro.youngydd.ui.friends;

import com.briviro.youngydd.mode.dto.UserLastMesageDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class MessagesTypeToken extends TypeToken<List<UserLastMesageDto>> {
	final MessagesCallback callback;

	MessagesTypeToken(MessagesCallback callback) {
		this.callback = callback;
	}
}
