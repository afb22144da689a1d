/*
 * Handles a tap on one popup list item, highlighting its text first. For the "phone" action, a
 * confirm dialog asks about dialing that item. For any other action, the list popup closes and the
 * adapter's sure popup opens at the anchor view with its own cancel and confirm listeners.
 */
package com.briviro.youngydd.adapter;

import android.view.View;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.util.DialogHelper;

class PopupItemClickListener implements View.OnClickListener {
    final PopupListAdapter adapter;
    final int position;
    final TextView textView;

    PopupItemClickListener(PopupListAdapter adapter2, TextView textView2, int position2) {
        this.adapter = adapter2;
        this.textView = textView2;
        this.position = position2;
    }

    public void onClick(View v) {
        this.textView.setBackgroundResource(R.drawable.btn_bg_popup_hover);
        if (this.adapter.actionType.equals("phone")) {
            // The dialog is stored on the adapter so PopupSelectConfirmListener and
            // PopupSelectCancelListener can dismiss it.
            this.adapter.confirmDialog = DialogHelper.getSureButton(this.adapter.context, "确定拨打" + this.adapter.items.get(this.position) + "吗?", new PopupSelectConfirmListener(this), new PopupSelectCancelListener(this));
            this.adapter.confirmDialog.show();
            return;
        }
        if (this.position == 0) {
            String hint = "请输入" + "取货码";
        } else {
            String hint = "请输入" + "收货码";
        }
        this.adapter.listPopup.dismiss();
        this.adapter.surePopup.setOnclic(new SurePopupCancelListener(this), new SurePopupConfirmListener(this));
        this.adapter.surePopup.showPopuwindow(this.adapter.anchorView);
    }
}
