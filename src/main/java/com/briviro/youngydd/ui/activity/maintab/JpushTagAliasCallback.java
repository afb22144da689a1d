/*
 * Receives the result of a JPush tag and alias registration and logs the result code together with
 * the returned alias string.
 */
package com.briviro.youngydd.ui.activity.maintab;

import cn.jpush.android.api.TagAliasCallback;

import com.briviro.youngydd.util.LogHelper;

import java.util.Set;

class JpushTagAliasCallback implements TagAliasCallback {
    JpushTagAliasCallback(LaunchActivity activity) {
        this.activity = activity;
    }
    final LaunchActivity activity;

    @Override
    public void gotResult(int code, String s, Set<String> set) {
        // Logged at error level, so the code and alias show in logcat under most filter settings.
        LogHelper.e(code + "<><><>" + s);
    }
}
