/*
 * Click handler that finishes the MessageActivity it was built with, used for the title bar's back
 * image.
 */
package com.briviro.youngydd.ui.activity.message;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final MessageActivity activity;

    CloseClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
