/*
 * Handles the step-two registration reply. A JSON object with success true shows a success toast,
 * finishes this activity and calls MyActivityManager.finishActivity; a false success or a network
 * failure shows a registration-failed toast.
 */
package com.briviro.youngydd.ui.activity.register;

import com.android.volley.VolleyError;
import com.briviro.youngydd.common.MyActivityManager;
import com.briviro.youngydd.net.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

class RegisterTwoCallback implements RequestCallback {

    private final RegisterTwoActivity activity;

    RegisterTwoCallback(RegisterTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuc(Object o) {
        handleRegisterResponse((String) o);
    }

    @Override
    public void OnFail(VolleyError error) {
        activity.showToast("注册失败");
    }

    public void handleRegisterResponse(String result) {
        try {
            JSONObject json = new JSONObject(result);
            // Malformed JSON or a missing success key throws JSONException. It is only printed, so
            // in that case no toast appears.
            if (json.getBoolean("success")) {
                activity.showToast("注册成功");
                activity.finish();
                MyActivityManager.finishActivity();
            } else {
                activity.showToast("注册失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
