/*
 * Touch listener for the search screen's container. It moves focus onto the container, which takes
 * focus from the search box so that box's focus listener hides the keyboard.
 */
package com.briviro.youngydd.ui.activity.market;

import android.view.MotionEvent;
import android.view.View;

class SearchActivityTouchListener implements View.OnTouchListener {
    SearchActivityTouchListener(GoodSearchActivity activity){
        this.activity = activity;
    }
   final GoodSearchActivity activity ;
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.searchContainer.setFocusable(true);
        activity.searchContainer.setFocusableInTouchMode(true);
        activity.searchContainer.requestFocus();
        // Returning false leaves the touch unconsumed, so the container's normal touch handling
        // still runs.
        return false;
    }
}
