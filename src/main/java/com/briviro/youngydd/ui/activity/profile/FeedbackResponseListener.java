/*
 * Handles the reply to a feedback submission. When ResponseChecker judges it successful, a
 * submitted toast is shown and the activity finishes. Any other reply leaves the screen open
 * without a message. Loading is dismissed in every path, including network failure.
 */
package com.briviro.youngydd.ui.activity.profile;

import com.android.volley.VolleyError;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.net.ResponseChecker;
import com.briviro.youngydd.util.LogHelper;

class FeedbackResponseListener implements RequestCallback{

	final FeedBackActivity activity;
	
	FeedbackResponseListener(FeedBackActivity ctx){
		this.activity = ctx;
	}
	
	@Override
	public void OnFail(VolleyError error) {
		activity.showToast("网络异常");
		activity.dissmissLoading();
	}

	@Override
	public void onSuc(Object response) {
		String result = (String)response;
		handleFeedbackResponse(result);
	}
	
	void handleFeedbackResponse(String content){
		LogHelper.e(content);
		if(ResponseChecker.isSuccess(content)){
			activity.showToast("提交成功");
			activity.finish();
		}
		activity.dissmissLoading();
	}

}
