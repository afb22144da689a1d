/*
 * Carries the generic type List<TaskNearbyDto> for Gson when NearbyTaskCallback parses a
 * nearby-task response.
 */
package com.briviro.youngydd.ui.home;

import com.briviro.youngydd.mode.dto.TaskNearbyDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 附近订单类型符
 */
class NearbyTaskTypeToken extends TypeToken<List<TaskNearbyDto>> {

	final NearbyTaskCallback callback;
	
	NearbyTaskTypeToken(NearbyTaskCallback nearbyTaskCallback) {
		callback = nearbyTaskCallback;
	}

}
