/*
 * Click handler that closes the IamMasterActivity screen by finishing it.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.View;

class ExitClickListener implements View.OnClickListener{

	final IamMasterActivity activity;
	
	ExitClickListener(IamMasterActivity ctx){
		this.activity = ctx;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
