/*
 * On tap, shows a success toast through showDebutToast and then closes the CommentsActivity;
 * nothing else is sent or saved.
 */
package com.briviro.youngydd.ui.activity.comments;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener{

	final CommentsActivity activity;

	SubmitClickListener(CommentsActivity a ){
		activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.showDebutToast("评论成功");
		activity.finish();
	}
}
