/*
 * An empty activity: its five base-class hooks all have empty bodies, so it sets no layout and
 * loads no data.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.os.Bundle;

import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;

public class MyTaskActivity extends BaseFragmentActivity{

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
