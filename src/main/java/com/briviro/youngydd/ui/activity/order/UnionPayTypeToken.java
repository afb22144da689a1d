/*
 * Captures BasicResponse<String> for Gson, so getObject on the parsed reply is typed as a String.
 */
package com.briviro.youngydd.ui.activity.order;

import com.briviro.youngydd.mode.dto.BasicResponse;
import com.google.gson.reflect.TypeToken;

class UnionPayTypeToken extends TypeToken<BasicResponse<String>>{
	final UnionPayResponseListener listener;
	UnionPayTypeToken(UnionPayResponseListener listener) {
		this.listener = listener;
	}
}
