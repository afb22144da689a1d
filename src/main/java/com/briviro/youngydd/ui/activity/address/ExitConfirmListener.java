/*
 * Confirm button of AddAddressActivity's leave dialog: it finishes the activity without saving.
 */
package com.briviro.youngydd.ui.activity.address;

import android.view.View;

class ExitConfirmListener implements View.OnClickListener {
    final AddAddressActivity activity;

    ExitConfirmListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
