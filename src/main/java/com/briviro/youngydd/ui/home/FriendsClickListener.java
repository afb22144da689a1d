/*
 * On click, opens FriendsActivity for a logged-in user and LoginActivity otherwise, starting from
 * the fragment's host activity.
 */
package com.briviro.youngydd.ui.home;

import android.view.View;
import android.view.View.OnClickListener;

import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.ui.activity.friend.FriendsActivity;
import com.briviro.youngydd.ui.activity.login.LoginActivity;
import com.briviro.youngydd.util.IntentTool;

/**
 * 找人按钮监听器
 */
class FriendsClickListener implements OnClickListener {

	final RecommendFragment fragment;
	
	FriendsClickListener(RecommendFragment recommendFragment) {
		fragment = recommendFragment;
	}

	@Override
	public void onClick(View v) {
		// The global login flag is read at click time, so a login that happens later takes effect
		// on the next tap.
		if (Const.isLogin) {
			IntentTool.startActivity(fragment.getActivity(),
					FriendsActivity.class);
		} else {
			IntentTool.startActivity(fragment.getActivity(),
					LoginActivity.class);
		}
	}

}
