/*
 * Shows the detail screen's cancel confirmation, which is built once and cached in
 * activity.extraDialog.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

import com.briviro.youngydd.util.DialogHelper;

class DetailCancelOrderClickListener implements View.OnClickListener {

  final OrderDetailActivityV2 activity;

  DetailCancelOrderClickListener(OrderDetailActivityV2 activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Both dialog buttons reach the dialog through this listener's activity, so the field must be
    // set before either of them fires.
    if (activity.extraDialog == null) {
      activity.extraDialog = DialogHelper.getSureButton(activity.ct, "确认取消订单吗？",
          new ConfirmDetailCancelClickListener(this), new DismissDetailCancelClickListener(this));
    }
    activity.extraDialog.show();
  }
}
