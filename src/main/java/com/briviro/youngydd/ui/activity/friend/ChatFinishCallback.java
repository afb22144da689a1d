package com.briviro.youngydd.ui.activity.friend;

import com.android.volley.VolleyError;

import com.briviro.youngydd.net.RequestCallback;

class ChatFinishCallback implements RequestCallback {

	final ChatActivity activity;
	
	
	ChatFinishCallback(ChatActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void OnFail(VolleyError e) {
		
	}
	@Override
	public void onSuc(Object res) {
		handleFinish((String)res);
	}
	/**
	 * Any successful reply closes the chat screen; the body is not inspected.
	 */
	public void handleFinish(String res){
		activity.finish();
	}
}
