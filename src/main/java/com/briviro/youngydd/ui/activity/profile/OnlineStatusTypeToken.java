package com.briviro.youngydd.ui.activity.profile;

import com.google.gson.reflect.TypeToken;
import com.briviro.youngydd.mode.BasicResponse;

// Carries the generic response type for JSON parsing
class OnlineStatusTypeToken extends TypeToken<BasicResponse<String>>{

	final OnlineStatusListener listener;
	
	OnlineStatusTypeToken(OnlineStatusListener l){
		super();
		this.listener = l;
	}
}
