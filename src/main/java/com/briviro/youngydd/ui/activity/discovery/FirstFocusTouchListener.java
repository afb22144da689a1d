/*
 * On any touch, moves focus to the activity's root layout and hides the emoji panel, returning
 * false so the touched view still handles the event.
 */
package com.briviro.youngydd.ui.activity.discovery;

import android.view.MotionEvent;
import android.view.View;

class FirstFocusTouchListener implements View.OnTouchListener {
	final YishowCreateActivity activity;

	FirstFocusTouchListener(YishowCreateActivity activity) {
		this.activity = activity;
	}

	public boolean onTouch(View view, MotionEvent event) {
		this.activity.rootLayout.setFocusable(true);
		this.activity.rootLayout.setFocusableInTouchMode(true);
		this.activity.rootLayout.requestFocus();
		this.activity.emojiPanel.setVisibility(8);
		return false;
	}
}
