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
	 * Marking read runs from onStop, so the screen is left as it is (Home or a screen lock must not
	 * close the chat).
	 */
	public void handleFinish(String res){
	}
}
