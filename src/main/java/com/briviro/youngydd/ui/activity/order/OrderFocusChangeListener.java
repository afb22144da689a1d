/*
 * Hides the soft keyboard through the activity's hideWindowSoftInput whenever the watched view's
 * focus changes, whether it gains or loses focus.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

class OrderFocusChangeListener implements View.OnFocusChangeListener {
	final OrderCommiteActivity activity;

	OrderFocusChangeListener(OrderCommiteActivity orderCommiteActivity) {
		this.activity = orderCommiteActivity;
	}

	@Override
	public void onFocusChange(View view, boolean isFocus) {
		activity.hideWindowSoftInput(view);

	}
}
