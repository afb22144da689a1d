/*
 * Closes the given dynamic screen when its back button is clicked.
 */
package com.briviro.youngydd.ui.activity.dynamic;

import android.view.View;

class DynamicBackClickListener implements View.OnClickListener {
	final DynamicActivity activity;

	DynamicBackClickListener(DynamicActivity dynamicActivity) {
		activity = dynamicActivity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
