/*
 * Confirm button of the delete dialog. It keeps the row position captured when the dialog was
 * built and asks MyAddressActivity to delete that row's address.
 */
package com.briviro.youngydd.ui.activity.address;

import android.view.View;

class ConfirmDeleteListener implements View.OnClickListener {
    final DeleteMenuItemListener owner;
    final int position;

    ConfirmDeleteListener(DeleteMenuItemListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MyAddressActivity.requestDelete(owner.activity, position);
    }
}
