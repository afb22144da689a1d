/*
 * Receives the campaign detail reply for EventActivityV2. Success parses the JSON into a
 * CampaignDto, stores it on the activity and refreshes the UI; failure shows a debug toast with
 * the Volley message. Both paths dismiss the loading indicator.
 */
package com.briviro.youngydd.ui.activity.event;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.CampaignDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.GsonUtil;
import com.briviro.youngydd.util.LogHelper;

/**
 * 活动详情回调
 * 
 */
class CampaignDetailCallback implements RequestCallback {

	final EventActivityV2 activity;

	CampaignDetailCallback(EventActivityV2 activity) {
		this.activity = activity;
	}

	@Override
	public void OnFail(VolleyError error) {
		
		activity.showDebutToast("加载活动详情失败:" + error.getMessage());
		activity.dissmissLoading();
	}

	@Override
	public void onSuc(Object result) {
		this.onCampaignLoaded((String) result);
	}

	public void onCampaignLoaded(String json) {
		LogHelper.e("活动详情》》》" + json);
		// The campaign is assigned before setUIData runs, so the new value is in place when the UI
		// is filled.
		activity.campaign = GsonUtil.toDomain(json, CampaignDto.class);
		activity.setUIData();
		activity.dissmissLoading();
	}
}
