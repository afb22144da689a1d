/*
 * Click handler with an empty onClick, so clicks on the view it is set on do nothing.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
	final OrderCommiteActivity activity;
	NoOpClickListener(OrderCommiteActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		
	}
}
