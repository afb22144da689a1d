/*
 * Handles the reply to a verification-code request on ChangePasswordActivity. The JSON is parsed
 * into a BasicResponse and its message is toasted. On success the send button is disabled and
 * labelled, and a new CountdownRunnable2 thread ticks the activity's counter down. The loading
 * indicator is dismissed after either outcome and on a network error.
 */
package com.briviro.youngydd.ui.activity.login;

import com.android.volley.VolleyError;
import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

class SendCodeCallback implements RequestCallback {
    final ChangePasswordActivity activity;

    SendCodeCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnFail(VolleyError error) {
        activity.dissmissLoading();
    }

    public void handleSendCodeResult(String json) {
        LogHelper.e(json);

        // There is no try here, so malformed JSON throws out of this method before dissmissLoading
        // runs.
        final BasicResponse response = (BasicResponse) new Gson().fromJson(json, new SendCodeTypeToken(this).getType());
        if (response.isSuccess()) {
            activity.showToast(response.getMessage());
            activity.sendCodeButton.setEnabled(false);
            activity.sendCodeButton.setClickable(false);
            // When the counter starts at 60, this matches the first value the runnable posts.
            activity.sendCodeButton.setText("59秒后重新获取");
            activity.sendCodeButton.setBackgroundResource(R.drawable.btn_back2);
            // 线程只能启动一次，每次倒计时使用新线程
            activity.countdownThread = new Thread(new CountdownRunnable2(activity));
            activity.countdownThread.start();
        } else {
            activity.showToast(response.getMessage());
        }

        activity.dissmissLoading();
    }

    @Override
    public void onSuc(Object response) {
        handleSendCodeResult((String) response);
    }
}
