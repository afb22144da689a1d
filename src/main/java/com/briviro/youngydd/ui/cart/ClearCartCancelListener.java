/*
 * Cancel button of the clear-cart dialog: it closes the dialog and sends no request.
 */
package com.briviro.youngydd.ui.cart;

import android.view.View;

class ClearCartCancelListener implements View.OnClickListener{
	final ShoppingCartFragment fragment;
	ClearCartCancelListener(ShoppingCartFragment f){
		fragment = f;
	}

	@Override
	public void onClick(View v) {
		fragment.clearDialog.dismiss();
	}
}
