/*
 * Click listener holding a TaskDetailActivityV2 reference; its onClick performs no action.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

class TaskDetailClickListener implements View.OnClickListener {

	TaskDetailActivityV2 activity;

	TaskDetailClickListener(TaskDetailActivityV2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
	}

}
