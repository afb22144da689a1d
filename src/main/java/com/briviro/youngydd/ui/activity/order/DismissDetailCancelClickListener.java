/*
 * Dismiss button of the detail cancel dialog; it only closes extraDialog, which
 * DetailCancelOrderClickListener creates before this button can be clicked.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

class DismissDetailCancelClickListener implements View.OnClickListener {

  final DetailCancelOrderClickListener parent;

  DismissDetailCancelClickListener(DetailCancelOrderClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(View v) {
    parent.activity.extraDialog.dismiss();
  }
}
