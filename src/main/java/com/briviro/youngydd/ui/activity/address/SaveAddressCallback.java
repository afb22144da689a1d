/*
 * Handles the reply to AddAddressActivity's add or edit request. On success the form is finished,
 * and the server message is shown either way. A network failure shows a toast and leaves the form
 * open.
 */
package com.briviro.youngydd.ui.activity.address;

import com.android.volley.VolleyError;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;

class SaveAddressCallback implements RequestCallback {
    final AddAddressActivity activity;

    SaveAddressCallback(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnFail(VolleyError error) {
        activity.showToast("网络异常");
    }

    @Override
    public void onSuc(Object result) {
        handleSaveResponse((String) result);
    }

    public void handleSaveResponse(String response) {
        if (HttpHelper.isSuccess(response)) {
            activity.finish();
        }
        // Runs after finish too, so the server's message still appears as the form closes.
        activity.showToast(HttpHelper.getMessage(response));
    }
}
