/*
 * Starts the system picker for images on external storage from RegisterTwoActivity, using the
 * requestCode fixed at construction. captureMode is set before the picker starts because
 * onActivityResult reads it afterwards.
 */
package com.briviro.youngydd.ui.activity.register;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * 
 * 从图库选取头像的点击事件
 */
class GalleryClickListener implements OnClickListener {
	private final RegisterTwoActivity activity;
	private final int requestCode;

	GalleryClickListener(RegisterTwoActivity activity, int requestCode) {
		this.activity = activity;
		this.requestCode = requestCode;
	}

	@Override
	public void onClick(View v) {
		// Mode 7 makes onActivityResult crop the picked image from data.getData().
		activity.captureMode = 7;
		try {
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			activity.startActivityForResult(intent, requestCode);
		} catch (Exception e) {
			// A failed start is printed and otherwise ignored, leaving captureMode at 7.
			e.printStackTrace();
		}
	}
}
