/*
 * Handles the reply to the delete-address request. The response JSON is parsed into a
 * `BasicResponse`, and its message is always toasted. The address list is reloaded only when the
 * server reports success. The delete dialog is closed on success, on a server-side refusal, and on
 * a network failure.
 */
package com.briviro.youngydd.ui.activity.address;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.BasicResponse;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.GsonUtil;
import com.briviro.youngydd.util.LogHelper;

class DeleteAddressCallback2 implements RequestCallback {
    final MyAddressActivity activity;

    DeleteAddressCallback2(MyAddressActivity act) {
        activity = act;
    }

    @Override
    public void OnFail(final VolleyError error) {
        activity.showToast("网络异常");
        activity.deleteDialog.dismiss();
    }

    public void handleDeleteResponse(final String json) {
        LogHelper.e("删除地址》》》》" + json);
        final BasicResponse r = GsonUtil.toDomain(json, BasicResponse.class);
        activity.showToast(r.getMessage());
        // On refusal, for example `isSuccess()` false, the list is not reloaded and the shown rows
        // stay as they were.
        if (r.isSuccess()) {
            activity.loadNetData();
        }
        activity.deleteDialog.dismiss();
    }

    @Override
    public void onSuc(Object result) {
        handleDeleteResponse((String) result);
    }

}
