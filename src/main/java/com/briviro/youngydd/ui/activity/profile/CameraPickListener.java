/*
 * Starts the system image picker for MyProfileActivity, tagged with the requestCode given at
 * construction so onActivityResult can match the result. pickMode is set first because the result
 * arrives after this method has returned.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * 从相册选取头像
 */
class CameraPickListener implements View.OnClickListener {
    final MyProfileActivity activity;
    final int requestCode;

    CameraPickListener(MyProfileActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View v) {
        // 7 tells onActivityResult that the result is a gallery pick, to be cropped from data.getData().
        activity.pickMode = 7;
        try {
            Intent pick = new Intent(Intent.ACTION_PICK);
            pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            activity.startActivityForResult(pick, requestCode);
        } catch (Exception e) {
            // Any failure to start the picker is only logged; pickMode stays at 7 and nothing else
            // changes.
            e.printStackTrace();
        }
    }
}
