/*
 * Touching the root layout makes it focusable and moves focus onto it. That pulls focus off the
 * amount field, so the field's focus listener hides the keyboard. Returning false lets the touch
 * go on to other handlers.
 */
package com.briviro.youngydd.ui.activity.coin;

import android.view.MotionEvent;
import android.view.View;

class TouchFocusListener implements View.OnTouchListener{

	final YiCoin2RMBActivity activity;
	
	TouchFocusListener(YiCoin2RMBActivity activity){
		this.activity = activity;
	}
	@Override
	public boolean onTouch(View view, MotionEvent event) {// 点击空白处edittext失去焦点
		activity.rootLayout.setFocusable(true);
		activity.rootLayout.setFocusableInTouchMode(true);
		activity.rootLayout.requestFocus();
		return false;
	}

	
}
