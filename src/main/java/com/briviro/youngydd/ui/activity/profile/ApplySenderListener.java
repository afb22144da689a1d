/*
 * Handles the reply to a request for an existing sender application. On failure it only hides the
 * loading indicator. On success it parses the JSON into a UserApplySenderDto, stores it in
 * activity.applySender and has the activity refresh its views.
 */
package com.briviro.youngydd.ui.activity.profile;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.user.UserApplySenderDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.GsonUtil;

class ApplySenderListener implements RequestCallback{

	final ApproveSenderActivity activity;
	
	ApplySenderListener(ApproveSenderActivity ctx){
		this.activity = ctx;
	}
	
	@Override
	public void OnFail(VolleyError error) {
		activity.dissmissLoading();
	}

	@Override
	public void onSuc(Object response) {
		String result = (String)response;
		loadApplySender(result);
	}
	
	void loadApplySender(String json){
		activity.dissmissLoading();
		activity.applySender = GsonUtil.toDomain(json, UserApplySenderDto.class);
		activity.setUIData();
	}

}
