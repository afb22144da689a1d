/*
 * Receives the result of the JPush alias request made after login and only writes the result code
 * and alias text to the error log.
 */
package com.briviro.youngydd.ui.activity.login;

import cn.jpush.android.api.TagAliasCallback;

import com.briviro.youngydd.util.LogHelper;

import java.util.Set;

class AliasCallback implements TagAliasCallback {

    private final LoginActivity activity;

    AliasCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void gotResult(int i, String s, Set<String> set) {
        LogHelper.e(i + "<><><>" + s);
    }
}
