/*
 * Cancel button of the upgrade dialog; it reaches the dialog through the callback's settings
 * activity and only dismisses it.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.View;

/**
 * 取消下载升级包监听
 */
class UpgradeCancelClickListener implements View.OnClickListener {
  final AppUpgradeCallback callback;

  UpgradeCancelClickListener(AppUpgradeCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onClick(View v) {//取消按钮
    callback.activity.dialog.dismiss();
  }
}
