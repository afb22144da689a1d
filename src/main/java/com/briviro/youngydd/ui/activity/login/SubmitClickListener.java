/*
 * Click listener that forwards a tap to submitChange on the ChangePasswordActivityV2 it was built
 * with.
 */
package com.briviro.youngydd.ui.activity.login;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final ChangePasswordActivityV2 activity;

    SubmitClickListener(ChangePasswordActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submitChange();
    }
}
