package com.briviro.youngydd.ui.cart;

import android.view.View;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;

class CartBrowseClickListener implements View.OnClickListener{
	final ShoppingCartFragment fragment;
	CartBrowseClickListener(ShoppingCartFragment f){
		fragment = f;
	}
	@Override
	public void onClick(View v) {
		// Switches tabs through the static maintab. Tabs are reset before highlighting so only one
		// stays lit.
		BaseFragmentActivity.maintab.setCurrentTabById(R.id.rl_tabbutton2);
		BaseFragmentActivity.maintab.resetTabs();
		BaseFragmentActivity.maintab.highlightTab(R.id.rl_tabbutton2);
		
	}
}
