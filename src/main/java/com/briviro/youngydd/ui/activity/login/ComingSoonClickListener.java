/*
 * Shows a coming-soon toast on LoginActivity when clicked; LoginActivity attaches it to the
 * placeholder third-party login button.
 */
package com.briviro.youngydd.ui.activity.login;

import android.view.View;

class ComingSoonClickListener implements View.OnClickListener {

    private final LoginActivity activity;

    ComingSoonClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showToast("即将开通");
    }
}
