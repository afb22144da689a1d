/*
 * On touch, makes scrollView focusable and gives it focus, pulling focus off the edit fields.
 * Returning false lets the touch still reach normal handling such as scrolling.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.MotionEvent;
import android.view.View;

class SecondFieldTouchListener implements View.OnTouchListener{

	final ApproveSenderActivity activity;
	
	SecondFieldTouchListener(ApproveSenderActivity ctx){
		this.activity = ctx;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.scrollView.setFocusable(true);
		activity.scrollView.setFocusableInTouchMode(true);
		activity.scrollView.requestFocus();
		return false;
	}

}
