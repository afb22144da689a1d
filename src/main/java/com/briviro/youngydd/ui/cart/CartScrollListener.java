/*
 * Scroll listener that initViews installs on the cart list. It holds the fragment so it can reach
 * listView, and neither callback changes list or fragment state.
 */
package com.briviro.youngydd.ui.cart;

import android.widget.AbsListView;

class CartScrollListener  implements  AbsListView.OnScrollListener{

	final ShoppingCartFragment fragment;
	CartScrollListener(ShoppingCartFragment f){
		fragment = f;
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

		fragment.listView.getChildAt(0);

	}

}
