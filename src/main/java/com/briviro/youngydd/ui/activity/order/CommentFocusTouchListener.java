/*
 * Touch handler for the comment screen that pulls focus onto the root layout whenever the attached
 * view is touched.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.MotionEvent;
import android.view.View;

class CommentFocusTouchListener implements View.OnTouchListener {
	final CommentSenderActivity activity;
	CommentFocusTouchListener(CommentSenderActivity activity) {
		this.activity = activity;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// 将焦点移到根布局，触摸事件不消费
		activity.rootLayout.setFocusable(true);
		// Needed because in touch mode requestFocus succeeds only on views that are focusable in
		// touch mode.
		activity.rootLayout.setFocusableInTouchMode(true);
		activity.rootLayout.requestFocus();
		return false;
	}
}
