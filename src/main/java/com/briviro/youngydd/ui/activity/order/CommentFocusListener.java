package com.briviro.youngydd.ui.activity.order;

import android.view.View;

/**
 * On any focus change, gained or lost, hides the soft keyboard for commentInput.
 */
class CommentFocusListener implements View.OnFocusChangeListener {
	final CommentSenderActivity activity;

	CommentFocusListener(CommentSenderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View arg0, boolean arg1) {
		activity.hideWindowSoftInput(activity.commentInput);
	}
}
