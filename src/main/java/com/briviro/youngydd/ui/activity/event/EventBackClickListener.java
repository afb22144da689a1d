/*
 * Finishes EventActivity when the top-left back control is tapped.
 */
package com.briviro.youngydd.ui.activity.event;

import android.view.View;

/**
 * 顶部左边返回点击监听
 * 
 */
class EventBackClickListener implements View.OnClickListener {

	final EventActivity activity;

	EventBackClickListener(EventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
