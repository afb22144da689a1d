/*
 * Hides the soft keyboard for the view on every focus change, gained or lost; YiCoin2RMBActivity
 * uses it on the amount field.
 */
package com.briviro.youngydd.ui.activity.coin;

import android.view.View;

class FocusHideListener implements View.OnFocusChangeListener{

	final YiCoin2RMBActivity activity;
	
	FocusHideListener(YiCoin2RMBActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		activity.hideWindowSoftInput(v);
	}

	
}
