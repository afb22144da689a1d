/*
 * Handles the like request. Failures are ignored, and every response shows its server message. On
 * success the displayed like count is parsed as an integer and incremented by one, so that text
 * must stay numeric.
 */
package com.briviro.youngydd.ui.activity.discovery;

import com.android.volley.VolleyError;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;

final class LikeCallback implements RequestCallback{

	final YiShowDetailActivity activity;

	LikeCallback(YiShowDetailActivity a  ){
		activity = a;
	}
	@Override
	public void OnFail(VolleyError error) {

	}

	@Override
	public void onSuc(Object obj) {
		String json = (String) obj;
		activity.showToast(HttpHelper.getMessage(json));
		if (HttpHelper.isSuccess(json)) {
			int count = Integer.parseInt(activity.agreeCountView.getText().toString());
			count++;
			activity.agreeCountView.setText(count + "");
		}
	}
}
