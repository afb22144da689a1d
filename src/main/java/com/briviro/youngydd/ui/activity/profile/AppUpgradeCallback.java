/*
 * Handles the result of an app upgrade check for the settings screen. The reply string is parsed
 * with Gson into a response wrapping an upgrade record. On success an upgrade dialog is shown, and
 * its download and cancel buttons are listeners that hold this callback. The loading indicator is
 * dismissed on network failure and after a reply has been handled.
 */
package com.briviro.youngydd.ui.activity.profile;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.mode.dto.AppUpgradeDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.DialogHelper;

import java.lang.reflect.Type;

/**
 * App版本更新回调
 */
class AppUpgradeCallback implements RequestCallback {
  final SettingsActivity activity;

  AppUpgradeCallback(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void OnFail(VolleyError volleyError) {
    activity.dissmissLoading();
  }

  @Override
  public void onSuc(Object s) {
    handleResponse((String) s);
  }

  /**
   * 处理服务返回的更新信息
   * s
   */
  public void handleResponse(String s) {
    com.google.gson.Gson gson = new com.google.gson.Gson();
    Type type = new AppUpgradeTypeToken(this).getType();
    BasicResponse<AppUpgradeDto> response = (BasicResponse<AppUpgradeDto>) gson.fromJson(s, type);
    if (response.isSuccess()) {
      // The dialog is built only the first time and kept on the activity, so later checks show
      // that same dialog again.
      if (activity.dialog == null) {
        final AppUpgradeDto upgradeDto = response.getObject();
        // Version, size and remark are passed to the dialog as strings, in that order, with the
        // numeric size turned into text.
        String[] arr = new String[]{upgradeDto.getAppVersion(), "" + upgradeDto.getSize(), upgradeDto.getRemark()};
        activity.dialog = DialogHelper.getUpagradeDialog(activity.ct, arr, new UpgradeDownloadClickListener(this, upgradeDto), new UpgradeCancelClickListener(this));
      }
      activity.dialog.show();
    } else {
      activity.showToast("没有发现新版本");
    }
    activity.dissmissLoading();
  }
}
