/*
 * Moves focus to the given root layout whenever it is touched, so the login inputs lose focus and
 * their focus listener runs; returning false leaves the touch for normal handling.
 */
package com.briviro.youngydd.ui.activity.login;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

class TouchFocusListener implements View.OnTouchListener {

    private final LoginActivity activity;
    private final LinearLayout layout;

    TouchFocusListener(LoginActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.requestFocus();
        return false;
    }
}
