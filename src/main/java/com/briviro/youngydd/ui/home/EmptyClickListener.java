/*
 * Click listener with an empty body; attaching it makes a view clickable without any action.
 */
package com.briviro.youngydd.ui.home;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 空按钮事件监听器
 */
class EmptyClickListener implements OnClickListener {

	final RecommendFragment fragment;
	
	EmptyClickListener(RecommendFragment recommendFragment) {
		fragment = recommendFragment;
	}

	@Override
	public void onClick(View v) {
		

	}

}
