/*
 * Hides the soft keyboard for the comment input on every focus change, gained or lost, through the
 * activity's helper.
 */
package com.briviro.youngydd.ui.activity.comment;

import android.view.View;

class CommentFocusListener implements View.OnFocusChangeListener{

	final YiShowCommentActivity activity;
	
	CommentFocusListener(YiShowCommentActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		activity.hideWindowSoftInput(v);
	}

}
