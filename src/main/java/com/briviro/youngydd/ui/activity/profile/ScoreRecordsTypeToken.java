package com.briviro.youngydd.ui.activity.profile;

import com.b.a.c.a_2;
import com.briviro.youngydd.mode.dto.UserIntegralDetailDto;

import java.util.List;

// Carries the generic list type for JSON parsing
class ScoreRecordsTypeToken extends a_2<List<UserIntegralDetailDto>>{
	
	final ScoreRecordsListener listener;

	ScoreRecordsTypeToken(ScoreRecordsListener listener) {
		super();
		this.listener = listener;
	}
	
	
}
