/*
 * Hides the soft keyboard for the activity's comment input on every focus change, whether focus
 * was gained or lost.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

class CommentFocusListener implements View.OnFocusChangeListener {
	final CommentSenderActivity activity;

	CommentFocusListener(CommentSenderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		activity.hideWindowSoftInput(activity.commentInput);
	}
}
