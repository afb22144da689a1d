/*
 * Starts a QQ login by taking the QQ platform from ShareSDK and passing it to
 * LoginActivity.loginWithPlatform, which reuses a stored QQ user id when the platform is valid.
 */
package com.briviro.youngydd.ui.activity.login;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

class QqLoginClickListener implements View.OnClickListener {

    private final LoginActivity activity;

    QqLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Platform plat = ShareSDK.getPlatform(QQ.NAME);
        activity.loginWithPlatform(plat);
    }
}
