/*
 * Click listener that closes the ChangePasswordActivityV2 it was built with by finishing that
 * activity when the view is tapped.
 */
package com.briviro.youngydd.ui.activity.login;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ChangePasswordActivityV2 activity;

    BackClickListener(ChangePasswordActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
