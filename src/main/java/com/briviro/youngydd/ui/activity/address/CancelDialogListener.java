/*
 * Closes the activity's default-address dialog when its cancel view is clicked. The activity is
 * reached through the owning `DefaultAddressItemListener`, and nothing else is changed.
 */
package com.briviro.youngydd.ui.activity.address;

import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final DefaultAddressItemListener listener;

    CancelDialogListener(DefaultAddressItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.activity.defaultDialog.dismiss();

    }
}
