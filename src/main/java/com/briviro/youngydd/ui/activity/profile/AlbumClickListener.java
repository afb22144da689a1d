/*
 * Handles a tap by starting the system image picker for the ApproveSender screen. photoAction has
 * to be set before the picker starts, because the result is read in onActivityResult after the
 * picker returns.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * 从相册选取证件照片
 */
class AlbumClickListener implements View.OnClickListener {
    final ApproveSender sender;
    final int requestCode;

    AlbumClickListener(ApproveSender ctx, int requestCode) {
        this.sender = ctx;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View v) {
        // 7 marks an album pick; requestCode is the image slot and comes back in onActivityResult.
        sender.photoAction = 7;
        try {
            Intent pick = new Intent(Intent.ACTION_PICK);
            pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            sender.startActivityForResult(pick, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
