/*
 * Cancel button of the phone confirm dialog: clears the tapped item's highlight and dismisses the
 * dialog, leaving the selected item unchanged.
 */
package com.briviro.youngydd.adapter;

import android.view.View;

class PopupSelectCancelListener implements View.OnClickListener {
    final PopupItemClickListener itemListener;

    PopupSelectCancelListener(PopupItemClickListener itemClickListener) {
        this.itemListener = itemClickListener;
    }

    public void onClick(View v) {
        this.itemListener.textView.setBackgroundResource(0);
        this.itemListener.adapter.confirmDialog.dismiss();
    }
}
