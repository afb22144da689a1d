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
		activity.showToast("网络异常");
	}
	@Override
	public void onSuc(Object res) {
		handleSendResult((String)res);
	}
	public void handleSendResult(String res){
		try {
			JSONObject obj = new JSONObject(res);
			// The message was already added to the local list before the request, so a refusal is
			// told with the server's message.
			if (!obj.optBoolean("success"))
				activity.showToast(obj.optString("message"));
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
