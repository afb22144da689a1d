/*
 * Moves focus to collegeLayout of AddPhoneActivity on any touch of the view it is attached to,
 * taking focus off the input fields; returning false leaves the touch unconsumed.
 */
package com.briviro.youngydd.ui.activity.login;

import android.view.MotionEvent;
import android.view.View;

class PhoneTouchListener implements View.OnTouchListener {

    private final AddPhoneActivity activity;

    PhoneTouchListener(AddPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.collegeLayout.setFocusable(true);
        activity.collegeLayout.setFocusableInTouchMode(true);
        activity.collegeLayout.requestFocus();
        return false;
    }
}
