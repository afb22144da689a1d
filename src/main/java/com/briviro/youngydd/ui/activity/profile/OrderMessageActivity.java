/*
 * An activity whose base-class hooks are all empty, so it shows no layout and makes no request.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.os.Bundle;

import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;

public class OrderMessageActivity extends BaseFragmentActivity{

	@Override
	public void getIntentData() {
		
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		
	}

	@Override
	public void setUIData() {
		
	}

	@Override
	public void initUI() {
		
	}

	@Override
	public void loadNetData() {
		
	}
}
