package com.briviro.youngydd.ui.activity.address;

import android.view.View;

/**
 * Cancel button of the delete dialog. It only closes the dialog and sends nothing.
 */
class CancelDialogListener implements View.OnClickListener {
    final DefaultAddressItemListener holder;

    CancelDialogListener(DefaultAddressItemListener adapter) {
        holder = adapter;
    }

    @Override
    public void onClick(View v) {
        holder.activity.defaultDialog.dismiss();

    }
}
