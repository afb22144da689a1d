/*
 * Handles the reply to an SMS code request from AddPhoneActivity, and dismisses loading for either
 * outcome. On success it shows the server message, disables and greys the send-code button with a
 * 59-second label, and starts a new CountdownRunnable thread. Otherwise only the server message is
 * shown.
 */
package com.briviro.youngydd.ui.activity.login;

import com.android.volley.VolleyError;
import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

class SmsCodeResponseListener implements RequestCallback {

    private final AddPhoneActivity activity;

    SmsCodeResponseListener(AddPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnFail(VolleyError error) {
        // 取消加载
        activity.dissmissLoading();
    }

    @Override
    public void onSuc(Object response) {
        handleSmsCodeResponse((String) response);
    }

    /**
     * 处理短信验证信息
     *
     * @param response
     */
    public void handleSmsCodeResponse(String response) {
        // 取消加载
        activity.dissmissLoading();
        LogHelper.e(response);

        Gson gson = new Gson();
        BasicResponse<UserDto> mResponse = gson.fromJson(response, new SmsCodeTypeToken(this).getType());
        if (mResponse.isSuccess()) {
            activity.showToast(mResponse.getMessage());
            activity.sendCodeButton.setEnabled(false);// 设置不可点击
            activity.sendCodeButton.setClickable(false);
            // The label starts at 59 because, when countdownSeconds starts at 60,
            // CountdownRunnable decrements before posting, so 59 is its first value.
            activity.sendCodeButton.setText("59秒后重新获取");// 修改文本
            activity.sendCodeButton.setBackgroundResource(R.drawable.corner_btn_g);
            // 线程只能启动一次，每次倒计时使用新线程
            activity.countdownThread = new Thread(new CountdownRunnable(activity));
            activity.countdownThread.start();
        } else {
            activity.showToast(mResponse.getMessage());
        }
    }

}
