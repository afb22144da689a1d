package com.briviro.youngydd.ui.activity.school;

import android.view.MotionEvent;
import android.view.View;

/**
 * On any touch the search results list becomes focusable and takes focus, which pulls focus from
 * the search box so its listener hides the keyboard. Returning false lets the list still handle
 * the touch.
 */
class SearchListTouchListener implements View.OnTouchListener {
    final ChooseSchoolActivity activity;
    
    SearchListTouchListener(ChooseSchoolActivity activity) {
        this.activity = activity;
        
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        
        activity.searchListView.setFocusable(true);
        activity.searchListView.setFocusableInTouchMode(true);
        activity.searchListView.requestFocus();
        return false;
    }
}
