/*
 * Closes AgreeMentActivity when the view this listener is attached to is clicked.
 */
package com.briviro.youngydd.ui.activity.login;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    private final AgreeMentActivity activity;

    CloseClickListener(AgreeMentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
