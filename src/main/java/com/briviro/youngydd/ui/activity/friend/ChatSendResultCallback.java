package com.briviro.youngydd.ui.activity.friend;

import com.android.volley.VolleyError;

import com.briviro.youngydd.net.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

class ChatSendResultCallback implements RequestCallback {

	final ChatActivity activity;
	
	
	ChatSendResultCallback(ChatActivity activity){
		this.activity = activity;
	}
	@Override
	public void OnFail(VolleyError e) {
		
	}
	@Override
	public void onSuc(Object res) {
		handleSendResult((String)res);
	}
	public void handleSendResult(String res){
		try {
			JSONObject obj = new JSONObject(res);
			// Only parses the reply; the message was already added to the local list before the
			// request.
			obj.optBoolean("success");
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
