/*
 * Container screen that sets the activity_friends layout and places a FriendsTabFragment into
 * fragment_friends.
 */
package com.briviro.youngydd.ui.activity.friend;

import android.os.Bundle;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.friends.FriendsTabFragment;

public class FriendsActivity extends BaseFragmentActivity {
	@Override
	public void loadNetData() {

	}

	@Override
	public void initUI() {
		// replace swaps out any fragment already in that container, so running initUI again leaves
		// a single tab fragment rather than a stack.
		FriendsTabFragment fragment = new FriendsTabFragment();
		getSupportFragmentManager().beginTransaction().replace(R.id.fragment_friends, fragment)
				.commit();
	}

	@Override
	public void getIntentData() {

	}

	@Override
	public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_friends);
	}

	@Override
	public void setUIData() {

	}
}
