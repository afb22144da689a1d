/*
 * initViews gives the empty-cart image this listener rather than the fragment itself, so clicks on
 * that image are handled here.
 */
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
		// Switches to the shop tab through the static maintab.
		BaseFragmentActivity.maintab.onTabClicked(R.id.tab_home_shopping);
		
	}
}
