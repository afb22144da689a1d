/*
 * Closes the upgrade dialog when its dismiss button is clicked. It reaches the dialog through the
 * owning callback's activity, whose loadingDialog is set before the dialog can be shown.
 */
package com.briviro.youngydd.ui.activity.maintab;

import android.view.View;

class UpgradeDismissClickListener implements View.OnClickListener {
    UpgradeDismissClickListener(UpgradeCheckCallback owner) {
        this.owner = owner;
    }

    private final UpgradeCheckCallback owner;

    @Override
    public void onClick(View v) {
        owner.activity.loadingDialog.dismiss();
    }
}
