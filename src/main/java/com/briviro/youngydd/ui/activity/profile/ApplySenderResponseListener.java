/*
 * Handles the server reply to submitting a sender application. The raw reply is logged, parsed as
 * a BasicResponse, and its message is shown as a toast whatever the outcome. Only a successful
 * response opens SenderSucessActivity and closes the current screen. A network failure shows a
 * fixed network-error toast instead.
 */
package com.briviro.youngydd.ui.activity.profile;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.GsonUtil;
import com.briviro.youngydd.util.IntentTool;
import com.briviro.youngydd.util.LogHelper;

class ApplySenderResponseListener implements RequestCallback{
	
	final ApproveSenderActivity activity;
	
	ApplySenderResponseListener(ApproveSenderActivity ctx){
		this.activity = ctx;
	}

	@Override
	public void OnFail(VolleyError error) {
		activity.dissmissLoading();
		activity.showToast("网络异常");
	}

	@Override
	public void onSuc(Object response) {
		String result = (String)response;
		handleApplyResponse(result);
	}
	
	void handleApplyResponse(String resp){
		LogHelper.e("申请派送人》》》" + resp);
		BasicResponse feedback = GsonUtil.toDomain(resp, BasicResponse.class);
		activity.dissmissLoading();
		activity.showToast(feedback.getMessage());
		if(feedback.isSuccess()){
			// The success screen is started before finish, so the user moves on to it rather than
			// back to the form.
			IntentTool.startActivity(activity, SenderSucessActivity.class);
			activity.finish();
		}
	}

}
