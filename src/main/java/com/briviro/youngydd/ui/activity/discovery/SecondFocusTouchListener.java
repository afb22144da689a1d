/*
 * On any touch, moves focus to the activity's image grid and hides the emoji panel, returning
 * false so the event still reaches the touched view.
 */
package com.briviro.youngydd.ui.activity.discovery;

import android.view.MotionEvent;
import android.view.View;

class SecondFocusTouchListener implements View.OnTouchListener {
	final YishowCreateActivity activity;

	SecondFocusTouchListener(YishowCreateActivity activity) {
		this.activity = activity;
	}

	public boolean onTouch(View view, MotionEvent event) {
		this.activity.imageGrid.setFocusable(true);
		this.activity.imageGrid.setFocusableInTouchMode(true);
		this.activity.imageGrid.requestFocus();
		this.activity.emojiPanel.setVisibility(8);

		return false;
	}
}
