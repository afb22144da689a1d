/*
 * Cancel handler for the clear-cart prompt raised after a logged-in cart load: it closes the
 * dialog and leaves localCartCleared false.
 */
package com.briviro.youngydd.ui.activity.school;

import android.view.View;

class CancelSwitchClickListener implements View.OnClickListener {
    final CartLoadCallback outer;
    
    CancelSwitchClickListener(CartLoadCallback outer) {
        this.outer = outer;
        
    }
    
    @Override
    public void onClick(View v) {
        outer.activity.sureDialog.dismiss();
        outer.activity.localCartCleared = false;
    }
}
