/*
 * Loads constellation data for EventActivityV2. Success parses the JSON into a ConstellationDto,
 * stores it and binds it to the view. Failure only dismisses the loading indicator and leaves the
 * previous constellation value in place.
 */
package com.briviro.youngydd.ui.activity.event;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.task.ConstellationDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.GsonUtil;

/**
 * 星座数据回调
 * 
 */
class ConstellationDataCallback implements RequestCallback {

	final EventActivityV2 activity;

	ConstellationDataCallback(EventActivityV2 activity) {
		this.activity = activity;
	}

	@Override
	public void OnFail(VolleyError error) {
		activity.dissmissLoading();
	}

	@Override
	public void onSuc(Object result) {
		this.onConstellationLoaded((String) result);
	}

	public void onConstellationLoaded(String json) {
		// Stored first so that the new value is in place when bindConstellation runs.
		activity.constellation = GsonUtil.toDomain(json, ConstellationDto.class);
		activity.bindConstellation();
		activity.dissmissLoading();
	}
}
