/*
 * Handles the app upgrade check reply for MainTabActivity. The JSON is parsed through
 * UpgradeResponseType into a BasicResponse of AppUpgradeDto. On success, an upgrade dialog with
 * version, size and remark is built once, stored in the activity's loadingDialog and shown. Its
 * download and dismiss buttons are handled by UpgradeDownloadClickListener and
 * UpgradeDismissClickListener, which reach the dialog back through this callback.
 */
package com.briviro.youngydd.ui.activity.maintab;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.mode.dto.AppUpgradeDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.DialogHelper;
import com.google.gson.Gson;

class UpgradeCheckCallback implements RequestCallback {
    UpgradeCheckCallback(MainTabActivity activity) {
        this.activity = activity;
    }

    final MainTabActivity activity;

    @Override
    public void OnFail(VolleyError error) {

    }

    @Override
    public void onSuc(Object response) {
        handleUpgradeResponse((String) response);
    }

    void handleUpgradeResponse(String response) {
        // The TypeToken subclass carries the generic type, so Gson builds AppUpgradeDto objects
        // rather than plain maps.
        BasicResponse<AppUpgradeDto> basic = new Gson().fromJson(response, new UpgradeResponseType(this).getType());

        if (basic.isSuccess()) {
            // The dialog is created only when none exists yet, so a later successful check shows
            // the first dialog again, with its original details.
            if (activity.loadingDialog == null) {
                final AppUpgradeDto dto = basic.getObject();
                // Slots 0, 1 and 2 hold the version, the size as text and the remark, in that
                // order, for the dialog.
                String[] param = new String[3];
                param[0] = dto.getAppVersion();
                param[1] = dto.getSize() + "";
                param[2] = dto.getRemark();
                activity.loadingDialog = DialogHelper.getUpagradeDialog(activity.ct, param, new UpgradeDownloadClickListener(this,dto),
                        new UpgradeDismissClickListener(this));
            }
            activity.loadingDialog.show();
        }
    }
}
