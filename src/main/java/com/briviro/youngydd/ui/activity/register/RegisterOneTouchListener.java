/*
 * A touch on the root layout moves focus onto the layout itself. That takes focus off any input
 * and fires the focus listener's unfocused styling.
 */
package com.briviro.youngydd.ui.activity.register;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/**
 * 
 * 注册第一个页面的触点监听器 
 */
class RegisterOneTouchListener implements OnTouchListener {
	private final RegisterOneActivity activity;

	RegisterOneTouchListener(RegisterOneActivity activity){
		this.activity =activity;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.rootLayout.setFocusable(true);
		activity.rootLayout.setFocusableInTouchMode(true);
		activity.rootLayout.requestFocus();
		// Returns false so the touch is not consumed and normal handling goes on.
		return false;
	}
}
