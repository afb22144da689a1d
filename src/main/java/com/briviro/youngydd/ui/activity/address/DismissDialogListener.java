/*
 * Cancel button of AddAddressActivity's leave confirmation: it dismisses the dialog so the user
 * stays on the form.
 */
package com.briviro.youngydd.ui.activity.address;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final AddAddressActivity activity;

    DismissDialogListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.backConfirmDialog.dismiss();
    }
}
