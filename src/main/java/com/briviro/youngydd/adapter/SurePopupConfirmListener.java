/*
 * Confirm action of the sure popup: shows a confirmation toast through the hosting activity and
 * then dismisses the popup.
 */
package com.briviro.youngydd.adapter;

import android.view.View;

import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;

class SurePopupConfirmListener implements View.OnClickListener {
    final PopupItemClickListener itemListener;

    SurePopupConfirmListener(PopupItemClickListener itemClickListener) {
        this.itemListener = itemClickListener;
    }

    public void onClick(View v) {
        ((BaseFragmentActivity) this.itemListener.adapter.context).showToast("确认成功");
        this.itemListener.adapter.surePopup.dismiss();
    }
}
