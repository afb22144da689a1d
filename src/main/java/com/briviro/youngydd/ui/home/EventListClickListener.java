/*
 * On click, opens EventListActivity through IntentTool, using the fragment's context field as the
 * starting context.
 */
package com.briviro.youngydd.ui.home;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;

import com.briviro.youngydd.ui.activity.event.EventListActivity;
import com.briviro.youngydd.util.IntentTool;

/**
 * 活动列表按钮事件监听器
 */
class EventListClickListener implements OnClickListener {

	final RecommendFragment fragment;
	
	EventListClickListener(RecommendFragment recommendFragment) {
		fragment = recommendFragment;
	}

	@Override
	public void onClick(View v) {
		IntentTool.startActivity(fragment.context,
				EventListActivity.class);
	}

}
