/*
 * Download button of the upgrade dialog: it opens the upgrade record's URL with a view intent,
 * leaving the download to whichever app handles that URL, then dismisses the dialog.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.briviro.youngydd.mode.dto.AppUpgradeDto;

/**
 * 点击下载升级包监听
 */
class UpgradeDownloadClickListener implements View.OnClickListener {
  final AppUpgradeCallback callback;
  final AppUpgradeDto dto;

  UpgradeDownloadClickListener(AppUpgradeCallback callback, AppUpgradeDto dto) {
    this.callback = callback;
    this.dto = dto;
  }

  @Override
  public void onClick(View v) {
    String mUrl = dto.getUrl();
    Uri uri = Uri.parse(dto.getUrl());
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    // startActivity throws if no app can handle the URL, and in that case the dismiss on the next
    // line is not reached.
    callback.activity.startActivity(intent);
    callback.activity.dialog.dismiss();
  }
}
