/*
 * Closes the CommentsActivity it was built with whenever the listened view is tapped.
 */
package com.briviro.youngydd.ui.activity.comments;

import android.view.View;

final class CloseClickListener implements View.OnClickListener{

	final CommentsActivity activity;

	CloseClickListener(CommentsActivity a ){
		activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
