/*
 * Handles a tap by launching the system camera to capture a photo into the activity's prepared
 * photo URI, with the result returned to the activity under the given request code; if launching
 * throws, it logs the error and shows a toast.
 */
package com.briviro.youngydd.ui.activity.discovery;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class CameraClickListener implements View.OnClickListener {
	final YishowCreateActivity activity;
	final int requestCode;

	CameraClickListener(YishowCreateActivity activity, int requestCode) {
		this.activity = activity;
		this.requestCode = requestCode;
	}

	public void onClick(View view) {

		this.activity.pickMode = 6;
		// This call must come before the intent is built, because the output extra below reads
		// activity.photoUri.
		this.activity.preparePhotoUri();
		try {
			Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
			intent.putExtra("output", this.activity.photoUri);
			this.activity.startActivityForResult(intent, this.requestCode);
			return;
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(this.activity, "无法打开相机", Toast.LENGTH_SHORT).show();
		}
	}
}
