/*
 * Confirm handler for the clear-cart prompt shown to logged-out users. It has ShoppingCartManager
 * clear the local goods and the net cart count, closes the dialog, marks the cart cleared, then
 * finishes the switch with chooseCollege for type 1 or chooseSearchCollege for type 2; other types
 * only clear.
 */
package com.briviro.youngydd.ui.activity.school;

import android.view.View;

import com.briviro.youngydd.common.ShoppingCartManager;

class ClearAndSwitchClickListener implements View.OnClickListener {
    final ChooseSchoolActivity activity;
    final int callbackType;
    final int position;
    
    ClearAndSwitchClickListener(ChooseSchoolActivity activity, int callbackType, int position) {
        this.activity = activity;
        this.callbackType = callbackType;
        this.position = position;
        
    }
    
    @Override
    public void onClick(View v) {
        ShoppingCartManager.clearLocalGoods(activity.ct);
        ShoppingCartManager.clearNETshoppingCartCount(activity.ct);
        activity.sureDialog.dismiss();
        activity.localCartCleared = true;
        if (callbackType == 1) {
            activity.chooseCollege(position);
        } else if (callbackType == 2) {
            activity.chooseSearchCollege(position);
        }
    }
}
