/*
 * Pull-to-refresh hook for the cart list. Each pull records its start time in the fragment and
 * reloads through loadData, whose result later ends the refresh.
 */
package com.briviro.youngydd.ui.cart;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class CartRefreshHandler implements PtrHandler{
	final ShoppingCartFragment fragment;
	CartRefreshHandler(ShoppingCartFragment f){
		fragment = f;
	}
	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		
		fragment.lastRefreshTime = System.currentTimeMillis();
		fragment.loadData();
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

		return true;
	}

}
