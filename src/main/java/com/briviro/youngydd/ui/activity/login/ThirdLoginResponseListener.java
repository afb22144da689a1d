/*
 * Handles the server reply to LoginActivity's third-party login, which sends only the platform
 * user id. If HttpHelper reports success, the returned user becomes the stored and global
 * logged-in user and the login screen closes. Otherwise the platform profile held by LoginActivity
 * is passed to AddPhoneActivity. The login screen is also registered under the thirdLogin tag, so
 * ChangePasswordResponseListener can close it once the phone step succeeds. Parse or runtime
 * errors show a generic login-failure toast.
 */
package com.briviro.youngydd.ui.activity.login;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.common.MyActivityManager;
import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.IntentTool;
import com.google.gson.Gson;

class ThirdLoginResponseListener implements RequestCallback {

    private final LoginActivity activity;

    ThirdLoginResponseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnFail(VolleyError error) {
        // A network failure only hides the loading state; no message is shown.
        activity.dissmissLoading();
    }

    @Override
    public void onSuc(Object response) {
        handleThirdLoginResponse((String) response);
    }


    /**
     * 处理第三方登陆的返回信息
     *
     * 根据message中返回码来区分不同操作
     *
     * @param response
     */
    public void handleThirdLoginResponse(String response) {
        activity.dissmissLoading();
        try {
            Gson gson = new Gson();
            BasicResponse<UserDto> mResponse = gson.fromJson(response, new ThirdLoginTypeToken(this).getType());
            // Success is judged by HttpHelper on the raw string, not by the parsed isSuccess flag
            // that the other listeners use.
            if (HttpHelper.isSuccess(response)) {
                activity.showToast(mResponse.getMessage());
                UserDto user = mResponse.getObject();
                CommonData.getInstance(activity.ct).setUserInfo(user);
                Const.isLogin = true;
                Const.userId = user.getId() + "";
                activity.finish();
            } else {
                Intent intent = new Intent(activity.ct, AddPhoneActivity.class);
                // The extra keys uid, uurl, uplat and unick carry the platform user id, icon,
                // platform name and nickname that onComplete stored.
                intent.putExtra("uid", activity.otherId);
                intent.putExtra("uurl", activity.otherHeadIcon);
                intent.putExtra("uplat", activity.otherType);
                intent.putExtra("unick", activity. otherNickName);

                MyActivityManager.addActivityByTag(activity, "thirdLogin");
                IntentTool.startActivity(activity.ct, intent);
                activity.showToast(mResponse.getMessage());

            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.showToast("登录失败");
        }
    }

}
