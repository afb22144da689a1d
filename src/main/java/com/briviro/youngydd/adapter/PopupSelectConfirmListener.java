/*
 * Confirm button of the phone confirm dialog: records the tapped item as the adapter's selected
 * item, clears the highlight and dismisses the dialog, without dialing here.
 */
package com.briviro.youngydd.adapter;

import android.view.View;

class PopupSelectConfirmListener implements View.OnClickListener {
    final PopupItemClickListener itemListener;

    PopupSelectConfirmListener(PopupItemClickListener itemClickListener) {
        this.itemListener = itemClickListener;
    }

    public void onClick(View v) {
        this.itemListener.adapter.selectedItem = this.itemListener.adapter.items.get(this.itemListener.position);
        this.itemListener.textView.setBackgroundResource(0);
        this.itemListener.adapter.confirmDialog.dismiss();
    }
}
