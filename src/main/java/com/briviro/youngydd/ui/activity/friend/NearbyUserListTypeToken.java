/*
 * Subclassing TypeToken keeps List<UserNearbyDto> available at runtime for Gson's typed parsing.
 */
package com.briviro.youngydd.ui.activity.friend;

import com.briviro.youngydd.mode.dto.UserNearbyDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class NearbyUserListTypeToken extends TypeToken<List<UserNearbyDto>>{

	final NearFriendsListCallback callback;
	
	
	NearbyUserListTypeToken(NearFriendsListCallback callback){
		this.callback = callback;
	}
}
