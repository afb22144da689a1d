/*
 * Handles the reply to the automatic login request sent from LaunchActivity. On a successful reply
 * it parses the user, stores it in CommonData, fills the global login fields in Const and
 * registers the push alias. A network failure or an unsuccessful reply skips all of that. Every
 * path ends by opening MainTabActivity and finishing the launch screen, so startup continues
 * whatever the login result.
 */
package com.briviro.youngydd.ui.activity.maintab;


import com.android.volley.VolleyError;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.user.UserInfo;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.GsonUtil;
import com.briviro.youngydd.util.IntentTool;
import com.briviro.youngydd.util.LogHelper;

/**
 * Launch activity network request callback.
 */
class LoginCallback implements RequestCallback {
    LoginCallback(LaunchActivity activity) {
        this.activity = activity;
    }

    final LaunchActivity activity;

    @Override
    public void OnFail(VolleyError error) {
        // A network failure still opens the main screen, with the user left logged out.
        IntentTool.startActivity(activity.context, MainTabActivity.class);
        activity.finish();
    }

    @Override
    public void onSuc(Object response) {
        // The response arrives as the raw JSON string; any other type would fail this cast.
        handleLoginResponse((String) response);
    }

    void handleLoginResponse(String response) {
        if (HttpHelper.isSuccess(response)) {
            LogHelper.e("自动登录>>>>" + response);
            // A success reply is expected to carry the user object, which the following lines read
            // several times.
            UserInfo userInfo = GsonUtil.toDomain(response, UserInfo.class);
            CommonData.getInstance(activity.context).setUserInfo(userInfo.getObject());
            Const.isLogin = true;
            Const.userId = userInfo.getObject().getId() + "";
            // A user with no college keeps the school chosen before (as LoginResponseListener does).
            if (userInfo.getObject().getCollegeDto() != null) {
                Const.SCHOOL = userInfo.getObject().getCollegeDto().getName() + "";
                Const.SchoolId = userInfo.getObject().getCollegeDto().getId();
            }
            // Runs after Const.userId is assigned, so the JPush alias is the new id.
            activity.setPushAlias(Const.userId);
        }
        // Reached whether or not the login succeeded.
        IntentTool.startActivity(activity.context, MainTabActivity.class);
        activity.finish();
    }
}
