/*
 * Closes ConstellationActivity on a back tap, then clears the activities registered under the
 * "Constellation" tag in MyActivityManager.
 */
package com.briviro.youngydd.ui.activity.event;

import android.view.View;

import com.briviro.youngydd.common.MyActivityManager;

/**
 * 返回按钮监听 - 关闭页面
 * 
 */
class ConstellationBackClickListener implements View.OnClickListener {

	final ConstellationActivity activity;

	ConstellationBackClickListener(ConstellationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		MyActivityManager.clearActivityBytag("Constellation");
	}
}
