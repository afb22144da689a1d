package com.briviro.youngydd.ui.activity.discovery;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Opens the system album; the picked image returns to YishowCreateActivity under the requestCode
 * given here.
 */
class PhotoAlbumClickListener implements View.OnClickListener {
	final YishowCreateActivity activity;
	final int requestCode;

	PhotoAlbumClickListener(YishowCreateActivity activity, int requestCode) {
		this.activity = activity;
		this.requestCode = requestCode;
	}

	public void onClick(View view) {
		// 7 makes onActivityResult treat the result as an album pick and crop data.getData().
		this.activity.pickMode = 7;
		try {
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			this.activity.startActivityForResult(intent, this.requestCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
