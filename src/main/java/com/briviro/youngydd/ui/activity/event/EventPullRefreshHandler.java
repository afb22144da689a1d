/*
 * Pull-to-refresh handler for EventActivity. It allows a refresh at any scroll position; on
 * refresh it stamps pendingId with the current time and ends the refresh at once.
 */
package com.briviro.youngydd.ui.activity.event;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 下滑刷新
 * 
 */
class EventPullRefreshHandler implements PtrHandler {

	final EventActivity activity;

	EventPullRefreshHandler(EventActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View view, View view2) {
		// Returning true lets a pull start whatever the content's scroll state.
		return true;
	}

	/**
	 * 刷新监听
	 */
	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		// Epoch milliseconds, so each refresh stores a new, larger value.
		activity.pendingId = System.currentTimeMillis();
		
		// Completing at once closes the header; no request is waited for here.
		frame.refreshComplete();
	}

}
