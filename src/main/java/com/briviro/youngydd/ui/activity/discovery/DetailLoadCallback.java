/*
 * Receives the show-detail response. Either outcome dismisses the loading indicator; a success
 * parses the JSON string into YiShowDetailActivity.showDto and then calls setUIData, which needs
 * that field set, while a failure leaves the content hidden.
 */
package com.briviro.youngydd.ui.activity.discovery;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.yishow.UserShowDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.GsonUtil;

class DetailLoadCallback implements RequestCallback{

	final YiShowDetailActivity activity;

	DetailLoadCallback(YiShowDetailActivity a  ){
		activity = a;
	}

	@Override
	public void OnFail(VolleyError error) {
		activity.dissmissLoading();
	}

	@Override
	public void onSuc(Object obj) {
		String json = (String) obj;
		activity.dissmissLoading();
		activity.showDto = GsonUtil.toDomain(json, UserShowDto.class);
		activity.setUIData();
	}
}
