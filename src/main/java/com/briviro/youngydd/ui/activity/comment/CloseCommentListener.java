/*
 * Back-button handler for the comment screen: it hides the keyboard tied to the input field first,
 * then finishes the activity.
 */
package com.briviro.youngydd.ui.activity.comment;

import android.view.View;

class CloseCommentListener implements View.OnClickListener{

	final YiShowCommentActivity activity;
	
	CloseCommentListener(YiShowCommentActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.hideWindowSoftInput(activity.inputEdit);
		activity.finish();
	}

}
