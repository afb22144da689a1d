/*
 * Starts the camera to take a profile photo, writes the picture to the activity's prepared image
 * address and returns under the given request code.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class CameraCaptureClickListener implements View.OnClickListener {
    final MyProfileActivity activity;
    final int requestCode;

    CameraCaptureClickListener(MyProfileActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View v) {
        // The mode and the image address are set before the intent is built, because the intent
        // reads imageUri as its output target.
        activity.pickMode = 6;
        activity.prepareImageUri();
        try {
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //拍照结果保存至imageUri
            camera.putExtra(MediaStore.EXTRA_OUTPUT, activity.imageUri);
            activity.startActivityForResult(camera, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
