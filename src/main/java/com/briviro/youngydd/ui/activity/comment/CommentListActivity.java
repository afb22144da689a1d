/*
 * An activity whose base-class hooks are all left empty, so it sets no layout and loads nothing.
 */
package com.briviro.youngydd.ui.activity.comment;

import android.os.Bundle;

import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;

/**
 * 评论列表
 * 
 */
public class CommentListActivity extends BaseFragmentActivity {

	@Override
	public void loadNetData() {

	}

	@Override
	public void getIntentData() {

	}

	@Override
	public void initUI() {

	}

	@Override
	public void initView(Bundle savedInstanceState) {

	}

	@Override
	public void setUIData() {

	}

}
