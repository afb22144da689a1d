/*
 * Loads points records: the reply is parsed as a JSON list of UserIntegralDetailDto and appended
 * to the activity's scoreDetails. The adapter is then told to redraw. A failure shows a toast
 * including the error message.
 */
package com.briviro.youngydd.ui.activity.profile;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.briviro.youngydd.mode.dto.UserIntegralDetailDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;

import java.util.List;

class ScoreRecordsListener implements RequestCallback{
	
	final UserScoreDetailActivity activity;
	
	ScoreRecordsListener(UserScoreDetailActivity ctx){
		this.activity = ctx;
	}
	
	@Override
	public void OnFail(VolleyError error) {
		activity.dissmissLoading();
		activity.showToast("加载积分记录失败："+error.getMessage());
	}
	
	@Override
	public void onSuc(Object response) {
		String result = (String)response;
		loadRecords(result);
	}
	
	void loadRecords(String result){
		LogHelper.e("积分记录》》》"+result);
		Gson parser = new Gson();
		List<UserIntegralDetailDto> current = parser.fromJson(result,new ScoreRecordsTypeToken(this).getType());
		// addAll appends rather than replaces, so each call adds to the entries already shown.
		activity.scoreDetails.addAll(current);
		activity.scoreAdapter.notifyDataSetChanged();
		activity.dissmissLoading();
	}
	
}
