package com.briviro.youngydd.ui.activity.profile;

import android.view.View;

/**
 * 关闭对话框监听
 */
class AboutUsDismissListener implements View.OnClickListener {
  final AboutUsActivity activity;

  AboutUsDismissListener(AboutUsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // callDialog must already exist when this click fires.
    activity.callDialog.dismiss();
  }
}
