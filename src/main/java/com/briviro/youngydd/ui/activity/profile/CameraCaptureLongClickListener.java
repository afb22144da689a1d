/*
 * Runs on ordinary clicks, since it is an OnClickListener. It sets pickMode to 6, prepares an
 * image file and launches the system camera with cropOutputUri as the output target.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class CameraCaptureLongClickListener implements View.OnClickListener{

	final ApproveSenderActivity activity;
	final int requestCode;
	
	CameraCaptureLongClickListener(ApproveSenderActivity ctx,int reqCode){
		this.activity = ctx;
		this.requestCode = reqCode;
	}
	
	@Override
	public void onClick(View v) {
		activity.pickMode = 6;
		// prepareImageFile is called before cropOutputUri is read into the intent.
		activity.prepareImageFile();
		try{
			Intent pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			pick.putExtra(MediaStore.EXTRA_OUTPUT, activity.cropOutputUri); 
			activity.startActivityForResult(pick, requestCode);
		}catch(Exception e){
			e.printStackTrace();
		}	
	}

}
