/*
 * Reply handler for ChangePasswordActivityV2. HttpHelper.isSuccess judges the raw JSON: on success
 * it toasts and closes the screen, otherwise it toasts and the screen stays. A network error shows
 * its own toast.
 */
package com.briviro.youngydd.ui.activity.login;

import com.android.volley.VolleyError;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;

class ChangePasswordV2Callback implements RequestCallback {
    final ChangePasswordActivityV2 activity;

    ChangePasswordV2Callback(ChangePasswordActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void OnFail(VolleyError error) {
        activity.showToast("网络异常");
    }

    public void handleChangeV2Result(String json) {
        if (HttpHelper.isSuccess(json)) {
            activity.showToast("修改成功");
            activity.finish();
        } else {
            activity.showToast("修改失败");
        }
    }

    @Override
    public void onSuc(Object response) {
        handleChangeV2Result((String) response);
    }
}
