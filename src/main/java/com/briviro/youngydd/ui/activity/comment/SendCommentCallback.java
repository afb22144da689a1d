/*
 * Handles the reply to a comment post. Every reply's message is shown as a toast. A reply that
 * HttpHelper judges successful also clears the input and reloads the comment list. A network
 * failure shows a generic toast.
 */
package com.briviro.youngydd.ui.activity.comment;

import com.android.volley.VolleyError;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;

class SendCommentCallback implements RequestCallback{

	final YiShowCommentActivity activity;
	
	SendCommentCallback(YiShowCommentActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void OnFail(VolleyError error) {
		activity.showToast("网络异常");
	}

	@Override
	public void onSuc(Object result) {
		handleSendResult((String)result);
	}
	
	public void handleSendResult(String result) {
		activity.showToast(HttpHelper.getMessage(result));
		// Clearing and reloading only on success keeps the typed text in place when the server
		// rejects the comment.
		if (HttpHelper.isSuccess(result)) {
			activity.inputEdit.setText("");
			activity.loadNetData();
		}
	}

}
