/*
 * Touch handler for the order commit screen that moves focus to the scroll view and returns false,
 * which leaves the touch for the touched view to handle.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.MotionEvent;
import android.view.View;

class EditFocusTouchListener implements View.OnTouchListener {
	final OrderCommiteActivity activity;
	EditFocusTouchListener(OrderCommiteActivity activity) {
		this.activity = activity;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.scrollView.setFocusable(true);
		activity.scrollView.setFocusableInTouchMode(true);
		activity.scrollView.requestFocus();
		return false;
	}
}
