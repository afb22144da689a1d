/*
 * Opens EventActivityV2 for the constellation currently chosen on the wheel.
 */
package com.briviro.youngydd.ui.activity.event;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.util.IntentTool;

/**
 * 确定按钮监听 - 跳到此活动的所有任务
 * 
 */
class ConstellationEventClickListener implements View.OnClickListener {

	final ConstellationActivity activity;

	ConstellationEventClickListener(ConstellationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent=new Intent(activity.context,EventActivityV2.class);
		// selectedIndex is the wheel position plus one, as set by ConstellationWheelListener, so
		// the first wheel slot sends 1.
		intent.putExtra("constellationid", activity.selectedIndex);
		IntentTool.startActivity(activity.context,intent);
	}
}
