/*
 * Opens ChooseSchoolActivity with the extra TYPE set to TYPE_SHOP, using request code 1. The
 * result is delivered to the fragment's onActivityResult.
 */
package com.briviro.youngydd.ui.home;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.briviro.youngydd.ui.activity.school.ChooseSchoolActivity;

/**
 * 选择学校按钮点击事件监听器
 */
class ChooseSchoolClickListener implements OnClickListener {

	final RecommendFragment fragment;
	
	ChooseSchoolClickListener(RecommendFragment recommendFragment) {
		fragment = recommendFragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.context, ChooseSchoolActivity.class);
		intent.putExtra("TYPE", "TYPE_SHOP");
		fragment.startActivityForResult(intent, 1);
	}

}
