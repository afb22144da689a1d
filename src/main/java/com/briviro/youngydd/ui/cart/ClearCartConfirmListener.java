/*
 * Confirm button of the clear-cart dialog: it sends the clear request, then closes the dialog
 * without waiting for the reply.
 */
package com.briviro.youngydd.ui.cart;

import android.view.View;

class ClearCartConfirmListener  implements View.OnClickListener{
	final ShoppingCartFragment fragment;
	ClearCartConfirmListener(ShoppingCartFragment f){
		fragment = f;
	}

	@Override
	public void onClick(View v) {
		fragment.clearCartOnServer();
		fragment.clearDialog.dismiss();
		
	}
}
