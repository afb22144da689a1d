/*
 * Subclassing TypeToken keeps the full List<UserFocusDto> type at runtime, so FriendsCallback can
 * have Gson build typed friend entries.
 */
package com.briviro.youngydd.ui.friends;

import com.briviro.youngydd.mode.dto.user.UserFocusDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class FriendListTypeToken extends TypeToken<List<UserFocusDto>> {
	final FriendsCallback callback;

	FriendListTypeToken(FriendsCallback callback) {
		this.callback = callback;
	}
}
