/*
 * Confirm handler for the clear-cart prompt shown after a logged-in cart load. It marks the cart
 * cleared, clears the local goods and the net cart count, sends the server request to clear the
 * cart without waiting for its reply, switches to the school at the stored position, and finally
 * dismisses the dialog.
 */
package com.briviro.youngydd.ui.activity.school;

import android.view.View;

import com.briviro.youngydd.common.ShoppingCartManager;

class SwitchConfirmClickListener implements View.OnClickListener {
    final CartLoadCallback outer;
    
    SwitchConfirmClickListener(CartLoadCallback outer) {
        this.outer = outer;
        
    }
    
    @Override
    public void onClick(View v) {
        outer.activity.localCartCleared = true;
        ShoppingCartManager.clearNETshoppingCartCount(outer.activity.ct);
        ShoppingCartManager.clearLocalGoods(outer.activity.ct);
        ShoppingCartManager.clearNetShoppingCartData(new ClearCartCallback(this));
        if (outer.callbackType == 1) {
            outer.activity.chooseCollege(outer.position);
        } else if (outer.callbackType == 2) {
            outer.activity.chooseSearchCollege(outer.position);
        }
        outer.activity.sureDialog.dismiss();
    }
}
