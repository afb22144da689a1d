/*
 * Touch listener for the results area of the search screen. A touch makes that layout focusable
 * and gives it focus, which takes focus from the search box so its listener hides the keyboard.
 */
package com.briviro.youngydd.ui.activity.market;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

class SearchLayoutTouchListener implements View.OnTouchListener {
    SearchLayoutTouchListener(GoodSearchActivity activity,LinearLayout searchFragmentContainer){
        this.activity = activity;
        this.layout = searchFragmentContainer;
    }
    final LinearLayout layout;
    final GoodSearchActivity activity ;
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.requestFocus();
        // Returning false leaves the event unconsumed, so the layout's own touch handling still
        // runs afterwards.
        return false;
    }
}
