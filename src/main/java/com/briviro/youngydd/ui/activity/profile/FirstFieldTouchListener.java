/*
 * On any touch, makes contentLayout focusable and moves focus to it, which takes focus off the
 * edit fields. Returning false lets the touch continue to normal handling.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.MotionEvent;
import android.view.View;

import com.briviro.youngydd.util.LogHelper;

class FirstFieldTouchListener implements View.OnTouchListener{

	final ApproveSenderActivity activity;
	
	FirstFieldTouchListener(ApproveSenderActivity ctx){
		this.activity = ctx;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		LogHelper.e("onTouch>>>>>");
		activity.contentLayout.setFocusable(true);
		activity.contentLayout.setFocusableInTouchMode(true);
		activity.contentLayout.requestFocus();
		return false;
	}

}
