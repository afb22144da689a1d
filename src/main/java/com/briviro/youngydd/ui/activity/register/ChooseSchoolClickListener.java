/*
 * Opens the school picker in register mode. The chosen college comes back through
 * RegisterOneActivity.onActivityResult, which reads the "college" extra.
 */
package com.briviro.youngydd.ui.activity.register;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.briviro.youngydd.ui.activity.school.ChooseSchoolActivity;

/**
 * 
 * 选择学校的点击事件 
 */
class ChooseSchoolClickListener implements OnClickListener {
	private final RegisterOneActivity activity;

	ChooseSchoolClickListener(RegisterOneActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.ct, ChooseSchoolActivity.class);
		intent.putExtra("TYPE", "TYPE_REGISTER");
		// Request code 0 is not checked when the result returns, so any OK result is taken as a
		// school pick.
		activity.startActivityForResult(intent, 0);
	}
}
