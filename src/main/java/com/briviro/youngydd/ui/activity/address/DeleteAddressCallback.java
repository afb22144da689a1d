/*
 * Handles the server reply to MyAddressActivity's set-default request. A network failure hides the
 * loading indicator and shows a toast. A reply always shows the server message and hides the
 * indicator.
 */
package com.briviro.youngydd.ui.activity.address;

import com.android.volley.VolleyError;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;

class DeleteAddressCallback implements RequestCallback {
    final MyAddressActivity activity;

    DeleteAddressCallback(MyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnFail(VolleyError error) {
        activity.dissmissLoading();
        activity.showToast("网络异常");

    }

    @Override
    public void onSuc(Object result) {
        handleDeleteResponse((String) result);
    }

    public void handleDeleteResponse(String response) {
        activity.showToast(HttpHelper.getMessage(response));
        activity.dissmissLoading();
        if (HttpHelper.isSuccess(response)) {
            // Only a successful reply reloads the list, which redraws the default marks;
            // loadNetData shows the loading indicator again.
            activity.loadNetData();
        }

    }
}
