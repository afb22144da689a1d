package com.briviro.youngydd.ui.activity.profile;

import com.b.a.c.a_2;
import com.briviro.youngydd.mode.BasicResponse;

// Carries the generic response type for JSON parsing
class OnlineStatusTypeToken extends a_2<BasicResponse<String>>{

	final OnlineStatusListener listener;
	
	OnlineStatusTypeToken(OnlineStatusListener l){
		super();
		this.listener = l;
	}
}
