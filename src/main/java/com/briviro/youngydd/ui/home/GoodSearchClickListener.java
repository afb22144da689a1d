/*
 * On click, opens GoodSearchActivity through IntentTool, using the fragment's context field.
 */
package com.briviro.youngydd.ui.home;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;

import com.briviro.youngydd.ui.activity.market.GoodSearchActivity;
import com.briviro.youngydd.util.IntentTool;

/**
 * 商品搜索按钮点击事件监听器
 */
class GoodSearchClickListener implements OnClickListener {

	final RecommendFragment fragment;
	
	GoodSearchClickListener(RecommendFragment recommendFragment) {
		fragment = recommendFragment;
	}

	@Override
	public void onClick(View v) {
		IntentTool.startActivity(fragment.context, GoodSearchActivity.class);
	}

}
