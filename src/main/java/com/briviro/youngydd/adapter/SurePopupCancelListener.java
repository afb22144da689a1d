/*
 * Cancel action of the sure popup opened for non-phone items: clears the tapped item's highlight
 * and dismisses the popup, with no other change.
 */
package com.briviro.youngydd.adapter;

import android.view.View;

class SurePopupCancelListener implements View.OnClickListener {
    final PopupItemClickListener itemListener;

    SurePopupCancelListener(PopupItemClickListener itemClickListener) {
        this.itemListener = itemClickListener;
    }

    public void onClick(View v) {
        this.itemListener.textView.setBackgroundResource(0);
        this.itemListener.adapter.surePopup.dismiss();
    }
}
