/*
 * Handles the download button of the upgrade dialog. The DTO's URL is opened with an ACTION_VIEW
 * intent, which usually means a browser, and the dialog is then closed.
 */
package com.briviro.youngydd.ui.activity.maintab;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.briviro.youngydd.mode.dto.AppUpgradeDto;

class UpgradeDownloadClickListener implements View.OnClickListener {
    UpgradeDownloadClickListener(UpgradeCheckCallback owner,AppUpgradeDto dto) {
        this.owner = owner;
        this.dto=dto;
    }

    private final UpgradeCheckCallback owner;
    private final AppUpgradeDto  dto;

    @Override
    public void onClick(View v) {
        final String url = dto.getUrl();
        Uri uri = Uri.parse(dto.getUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // If no installed app can handle the URI, startActivity throws ActivityNotFoundException
        // before the dismiss below runs.
        owner.activity.startActivity(intent);
        owner.activity.loadingDialog.dismiss();
    }
}
