/*
 * Launches the camera to write a photo into a fresh file Uri from prepareImageUri, and marks
 * captureMode 6 so that RegisterTwoActivity.onActivityResult crops that file next.
 */
package com.briviro.youngydd.ui.activity.register;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * 
 * 拍照的点击事件 
 */
class PhotoCaptureClickListener implements OnClickListener {
	private final RegisterTwoActivity activity;
	private final int requestCode;

	PhotoCaptureClickListener(RegisterTwoActivity activity,int requestCode){
		this.activity = activity;
		this.requestCode = requestCode;
	}
	@Override
	public void onClick(View v) {
		// This is set before the intent is sent because the camera result comes back with null
		// data, and only this mode tells the activity to crop imageUri.
		activity.captureMode = 6;
		activity.prepareImageUri();
		try {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.imageUri);
			activity.startActivityForResult(intent, requestCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
