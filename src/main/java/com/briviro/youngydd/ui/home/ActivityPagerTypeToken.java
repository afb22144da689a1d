/*
 * Carries the generic type PagerModel<TCampaignCollegeDto> so that Gson can parse a campaign page
 * into typed rows.
 */
package com.briviro.youngydd.ui.home;

import com.briviro.youngydd.mode.dto.PagerModel;
import com.briviro.youngydd.mode.dto.TCampaignCollegeDto;
import com.google.gson.reflect.TypeToken;

/**
 * 活动集合类型符
 */
class ActivityPagerTypeToken extends TypeToken<PagerModel<TCampaignCollegeDto>> {

	final ActivityListCallback callback;
	
	ActivityPagerTypeToken(ActivityListCallback activityListCallback) {
		callback = activityListCallback;
	}

}
