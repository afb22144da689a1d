/*
 * Handles the server reply to a password-change request for ChangePasswordActivity. The raw JSON
 * string from onSuc is parsed into a BasicResponse, and its message is shown as a toast in both
 * cases. The screen closes only when the response reports success.
 */
package com.briviro.youngydd.ui.activity.login;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

class ChangePasswordCallback implements RequestCallback {
    final ChangePasswordActivity activity;

    ChangePasswordCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * A network failure shows nothing and leaves the screen open.
     */
    @Override
    public void OnFail(VolleyError error) {
    }

    public void handleChangePasswordResult(String json) {
        try {
            LogHelper.e("修改密码》》》》" + json);
            // The TypeToken subclass carries the generic type BasicResponse<UserDto> for Gson.
            // Malformed JSON lands in the catch below, which shows a fixed message. So does an
            // empty body, because Gson returns null and isSuccess then throws.
            final BasicResponse response = (BasicResponse) new Gson().fromJson(json, new ChangePasswordTypeToken2(this).getType());
            if (response.isSuccess()) {
                activity.showToast(response.getMessage());
                activity.finish();
            } else {
                activity.showToast(response.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.showToast("服务器返回数据异常");
        }
    }

    @Override
    public void onSuc(Object response) {
        handleChangePasswordResult((String) response);
    }
}
