/*
 * Handles the server reply to a change-password request sent from AddPhoneActivity. Both callbacks
 * first dismiss the loading indicator. A successful reply that carries a user stores that user as
 * the logged-in user in CommonData and Const, then closes AddPhoneActivity and every activity
 * tagged thirdLogin. Any other reply, or an error while handling it, only shows a toast.
 */
package com.briviro.youngydd.ui.activity.login;

import com.android.volley.VolleyError;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.common.MyActivityManager;
import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

class ChangePasswordResponseListener implements RequestCallback {

    private final AddPhoneActivity activity;

    ChangePasswordResponseListener(AddPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnFail(VolleyError error) {
        // A network failure only hides the loading state; no message is shown.
        activity.dissmissLoading();
    }

    @Override
    public void onSuc(Object response) {
        handleChangePasswordResponse((String) response);
    }

    /**
     * 处理修改密码响应
     * @param response
     */
    public void handleChangePasswordResponse(String response) {
        activity.dissmissLoading();
        try {

            LogHelper.e("修改密码》》》》" + response);
            Gson gson = new Gson();
            // The TypeToken subclass keeps the generic type BasicResponse<UserDto>, so Gson builds
            // the object field as a UserDto.
            BasicResponse<UserDto> mResponse = gson.fromJson(response, new ChangePasswordTypeToken(this).getType());
            if (mResponse.isSuccess()) {
                UserDto user = mResponse.getObject();
                // A success flag without a user object is treated as a failure, so no login state
                // is set.
                if (user == null) {
                    activity.showToast("修改密码失败");
                    return;
                }
                activity.showToast(mResponse.getMessage());
                CommonData.getInstance(activity.ct).setUserInfo(user);
                Const.isLogin = true;
                Const.userId = user.getId() + "";
                activity.finish();
                // Closes the LoginActivity that ThirdLoginResponseListener registered under the
                // thirdLogin tag before it opened AddPhoneActivity.
                MyActivityManager.finishActivityByTag("thirdLogin");
            } else {
                activity.showToast(mResponse.getMessage());
            }

        } catch (Exception e) {
            // A parse error, or any runtime exception in the steps above, ends here with the
            // generic failure toast.
            e.printStackTrace();
            activity.showToast("修改密码失败");
        }
    }
}
