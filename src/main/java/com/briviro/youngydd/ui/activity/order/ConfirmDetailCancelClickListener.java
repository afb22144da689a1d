/*
 * Confirm button of the detail screen's cancel dialog: it dismisses the cached extraDialog, then
 * calls loadOrderTrack on the activity through its parent listener.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

class ConfirmDetailCancelClickListener implements View.OnClickListener {

  final DetailCancelOrderClickListener parent;

  ConfirmDetailCancelClickListener(DetailCancelOrderClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(View v) {
    parent.activity.extraDialog.dismiss();
    parent.activity.loadOrderTrack();
  }
}
