/*
 * Moves focus to the input layout of ChangePasswordActivity on any touch of the view it is
 * attached to, taking focus away from the text fields.
 */
package com.briviro.youngydd.ui.activity.login;

import android.view.MotionEvent;
import android.view.View;

class ChangePasswordTouchListener implements View.OnTouchListener {

    private final ChangePasswordActivity activity;

    ChangePasswordTouchListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.inputLayout.setFocusable(true);
        activity.inputLayout.setFocusableInTouchMode(true);
        activity.inputLayout.requestFocus();
        // Returning false leaves the touch unconsumed, so the view's normal touch handling still
        // runs.
        return false;
    }
}
