/*
 * Touch listener on the form background that makes the layout focusable and gives it focus, taking
 * focus away from the text inputs.
 */
package com.briviro.youngydd.ui.activity.address;

import android.view.MotionEvent;
import android.view.View;

class ScrollFocusTouchListener implements View.OnTouchListener {
    final AddAddressActivity activity;

    ScrollFocusTouchListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.formLayout.setFocusable(true);
        activity.formLayout.setFocusableInTouchMode(true);
        activity.formLayout.requestFocus();
        // Returning false leaves the touch unconsumed, so it still reaches the layout's other
        // handling.
        return false;
    }
}
