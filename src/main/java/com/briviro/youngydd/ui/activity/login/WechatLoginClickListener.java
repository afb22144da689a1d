/*
 * Starts a WeChat login through ShareSDK. It first removes any stored WeChat account and clears
 * the authorization cookies, so loginWithPlatform is not handed an earlier authorization.
 */
package com.briviro.youngydd.ui.activity.login;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

class WechatLoginClickListener implements View.OnClickListener {

    private final LoginActivity activity;

    WechatLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        // 授权信息
        plat.removeAccount(true);
        ShareSDK.removeCookieOnAuthorize(true);
        activity.loginWithPlatform(plat);
    }
}
