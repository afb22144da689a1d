/*
 * Click handler that launches the system camera for ApproveSender, asking it to write the photo to
 * sender.photoUri under the stored request code.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class CameraCaptureClickListener2 implements View.OnClickListener{

	final ApproveSender sender;
	final int requestCode;
	
	CameraCaptureClickListener2(ApproveSender ctx,int requestCode){
		this.sender = ctx;
		this.requestCode = requestCode;
	}
	
	@Override
	public void onClick(View v) {
		sender.photoAction = 6;
		// prepareImageUri runs before photoUri is read into the intent as EXTRA_OUTPUT.
		sender.prepareImageUri();
		try{
			Intent pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			pick.putExtra(MediaStore.EXTRA_OUTPUT, sender.photoUri); 
			sender.startActivityForResult(pick, requestCode);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}
