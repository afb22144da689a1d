/*
 * Dismisses the give-up dialog of PaySelectActivity, which leaves the user on the payment screen
 * with the order still unpaid.
 */
package com.briviro.youngydd.ui.activity.cart;

import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final PaySelectActivity activity;

    CancelDialogClickListener(PaySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismiss();
    }
}
