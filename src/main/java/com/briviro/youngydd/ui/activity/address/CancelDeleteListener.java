/*
 * Cancel button of the delete confirmation dialog: it dismisses the dialog stored on the activity
 * and leaves the address list unchanged.
 */
package com.briviro.youngydd.ui.activity.address;

import android.view.View;

class CancelDeleteListener implements View.OnClickListener {
    final DeleteMenuItemListener owner;

    CancelDeleteListener(DeleteMenuItemListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.deleteDialog.dismiss();
    }
}
