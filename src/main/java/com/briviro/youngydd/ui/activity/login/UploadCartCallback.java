/*
 * Handles the reply to uploading local cart goods after login. When HttpHelper.isSuccess accepts
 * the JSON, the local copy is cleared and the cart fragment held in Const reloads. Otherwise, and
 * on a network error, it only logs.
 */
package com.briviro.youngydd.ui.activity.login;

import com.android.volley.VolleyError;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;

class UploadCartCallback implements RequestCallback {
    final LoginActivity activity;

    UploadCartCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnFail(VolleyError error) {
        LogHelper.e("--------->上传本地数据至服务器失败"
                + error.toString());
    }

    public void handleUploadResult(String json) {
        if (HttpHelper.isSuccess(json)) {
            LogHelper.e("--------->上传本地数据至服务器成功");
            // Cleared only after the server confirms, so a failed upload leaves the local goods in
            // place.
            ShoppingCartManager.clearLocalGoods(activity.ct);
            Const.shoppingCartFragment.loadData();
        } else {
            LogHelper.e("--------->上传本地数据至服务器失败");
        }
    }

    @Override
    public void onSuc(Object response) {
        handleUploadResult((String) response);
    }
}
