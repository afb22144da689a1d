/*
 * Handles the server reply to step-one registration. A JSON object whose success is true shows the
 * server message and closes RegisterOneActivity; otherwise a verification-failed toast is shown.
 */
package com.briviro.youngydd.ui.activity.register;

import com.android.volley.VolleyError;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

class RegisterOneCallback implements RequestCallback {

	private final RegisterOneActivity activity;

	RegisterOneCallback(RegisterOneActivity activity){
		this.activity = activity;
	}

	@Override
	public void onSuc(Object o) {
		handleRegisterResponse((String) o);
	}

	@Override
	public void OnFail(VolleyError error) {
	}

	public void handleRegisterResponse(String result) {
		try {
			JSONObject json = new JSONObject(result);
			// getBoolean throws if success is missing or is not a boolean. Like malformed JSON,
			// that is only printed, and no toast appears.
			if (json.getBoolean("success")) {
				activity.showToast(HttpHelper.getMessage(result));
				activity.finish();
			} else {
				activity.showToast("验证失败");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
