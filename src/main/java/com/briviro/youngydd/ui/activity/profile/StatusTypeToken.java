package com.briviro.youngydd.ui.activity.profile;

import com.google.gson.reflect.TypeToken;
import com.briviro.youngydd.mode.BasicResponse;

// Carries the generic response type for JSON parsing
class StatusTypeToken extends TypeToken<BasicResponse<String>>{
	
	final StatusResponseListener listener;
	
	StatusTypeToken(StatusResponseListener l){
		super();
		this.listener = l;
	}
}
