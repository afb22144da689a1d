/*
 * Handles replies to friend requests on a person's profile. The server's message is always shown
 * as a toast, and on success the profile data is reloaded. A network failure shows a fixed network
 * error toast and reloads nothing.
 */
package com.briviro.youngydd.ui.activity.profile;

import com.android.volley.VolleyError;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;

/**
 * Toast显示返回消息回调
 */
class ToastResponseCallback implements RequestCallback {
    final PeopleProfileActivity activity;

    ToastResponseCallback(PeopleProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnFail(VolleyError volleyError) {
        activity.showToast("网络异常");
    }

    @Override
    public void onSuc(Object s) {
        showMessage((String) s);
    }

    /**
     * Toast显示返回消息
     * s
     */
    public void showMessage(String s) {
        activity.showToast(HttpHelper.getMessage(s));
        // 成功后重新加载好友状态，按钮随之更新
        if (HttpHelper.isSuccess(s)) {
            activity.loadNetData();
        }
    }
}
