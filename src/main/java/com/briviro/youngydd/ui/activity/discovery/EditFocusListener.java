/*
 * Hides the emoji panel when the text field gains focus, and calls hideWindowSoftInput on every
 * focus change, gain or loss.
 */
package com.briviro.youngydd.ui.activity.discovery;

import android.view.View;

final class EditFocusListener implements View.OnFocusChangeListener{

	final YishowCreateActivity activity;

	EditFocusListener(YishowCreateActivity a  ){
		activity = a;
	}
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			activity.emojiPanel.setVisibility(View.GONE);
		}
		activity.hideWindowSoftInput(v);
	}
}
