/*
 * A touch on the root layout moves focus onto the layout, which unfocuses the inputs and hides
 * their hints through the focus listener.
 */
package com.briviro.youngydd.ui.activity.register;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/**
 *
 * 注册界面第二个界面的触点监听器 
 */
class RegisterTwoTouchListener implements OnTouchListener {
	private final RegisterTwoActivity activity;

	RegisterTwoTouchListener(RegisterTwoActivity activity){
		this.activity = activity;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.rootLayout.setFocusable(true);
		activity.rootLayout.setFocusableInTouchMode(true);
		activity.rootLayout.requestFocus();
		// Returns false so the touch is not consumed.
		return false;
	}
}
