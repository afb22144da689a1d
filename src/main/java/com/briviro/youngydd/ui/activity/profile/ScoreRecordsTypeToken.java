/*
 * Subclass of Gson's TypeToken that captures List<UserIntegralDetailDto>, so ScoreRecordsListener
 * can parse a JSON array into typed entries.
 */
package com.briviro.youngydd.ui.activity.profile;

import com.google.gson.reflect.TypeToken;
import com.briviro.youngydd.mode.dto.UserIntegralDetailDto;

import java.util.List;

// Carries the generic list type for JSON parsing
class ScoreRecordsTypeToken extends TypeToken<List<UserIntegralDetailDto>>{
	
	final ScoreRecordsListener listener;

	ScoreRecordsTypeToken(ScoreRecordsListener listener) {
		// The anonymous-style subclass lets TypeToken read the generic argument from this class's
		// declaration.
		super();
		this.listener = listener;
	}
	
	
}
