/*
 * Processes the reply to the password login posted by LoginActivity. Both outcomes dismiss the
 * loading indicator, and a network failure shows a network-error toast. On success the reply is
 * parsed again as UserInfo. Its user becomes the stored and global logged-in user, together with
 * the school when one is present. Then the credentials are saved, the JPush alias is set, the cart
 * is loaded and the screen closes. A rejected reply shows the server's message.
 */
package com.briviro.youngydd.ui.activity.login;

import com.android.volley.VolleyError;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.mode.dto.user.UserInfo;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.GsonUtil;
import com.briviro.youngydd.util.SharedPreferencesTool;
import com.google.gson.Gson;

class LoginResponseListener implements RequestCallback {

    private final LoginActivity activity;
    /**
     * Encoded account and password as built by LoginActivity, not the typed text.
     */
    private final String account;
    private final String password;

    LoginResponseListener(LoginActivity activity, String phoneNum, String pswd) {
        this.activity = activity;
        this.account = phoneNum;
        this.password = pswd;
    }

    @Override
    public void OnFail(VolleyError error) {
        activity.dissmissLoading();
        activity.showToast("网络异常");
    }

    @Override
    public void onSuc(Object response) {
        handleLoginResponse((String) response);
    }

    /**
     * 处理登陆message
     *
     * 登陆成功时
     * 设置用户标识为推送别名
     *
     * @param response json data
     */
    public void handleLoginResponse(String response) {
        activity.dissmissLoading();
        Gson gson = new Gson();
        // This parse only supplies the success flag and message; the user data comes from the
        // UserInfo parse below.
        BasicResponse<UserDto> mBasicResponse = gson.fromJson(response, new LoginResponseTypeToken(this).getType());
        if (mBasicResponse.isSuccess()) {
            UserInfo bpr = GsonUtil.toDomain(response, UserInfo.class);
            CommonData.getInstance(activity.ct).setUserInfo(bpr.getObject());
            Const.isLogin = true;
            // Const.userId must be set before setJPushAlias below, which uses it as the alias; for
            // a user id of 42 the alias is the string 42.
            Const.userId = bpr.getObject().getId() + "";


            // The school globals change only when the user has a college; otherwise earlier values
            // stay.
            if (bpr.getObject().getCollegeDto() != null) {
                Const.SCHOOL = bpr.getObject().getCollegeDto().getName() + "";
                Const.SchoolId = bpr.getObject().getCollegeDto().getId();
            }

            activity.showToast("登陆成功");
            SharedPreferencesTool.setEditor(activity.ct, "share_login_name", account+ "");
            SharedPreferencesTool.setEditor(activity.ct, "share_password", password+ "");
            activity. setJPushAlias(Const.userId);

            activity.loadShoppingCart();
            activity.finish();
        } else {
            activity.showToast(mBasicResponse.getMessage());
        }
    }
}
