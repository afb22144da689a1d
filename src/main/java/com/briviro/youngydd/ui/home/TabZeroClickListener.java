package com.briviro.youngydd.ui.home;

import android.view.View;
import android.view.View.OnClickListener;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ui.activity.maintab.MainTabActivity;

/**
 * 标签0点击事件监听器
 */
class TabZeroClickListener implements OnClickListener {

	final RecommendFragment fragment;
	
	TabZeroClickListener(RecommendFragment recommendFragment) {
		fragment = recommendFragment;
	}

	/**
	 * The host activity must be a MainTabActivity or the casts throw. Selects main page 2, then
	 * category page 0, then highlights its tab.
	 */
	@Override
	public void onClick(View v) {
		((MainTabActivity) (fragment.getActivity())).viewPager
				.setCurrentItem(2);
		((MainTabActivity) (fragment.getActivity())).categoryFragment.viewPager
				.setCurrentItem(0);
		((MainTabActivity) (fragment.getActivity())).resetTabs();
		((MainTabActivity) (fragment.getActivity()))
				.highlightTab(R.id.tab_category);
	}

}
