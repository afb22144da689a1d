/*
 * On any touch the college list becomes focusable and takes focus, which pulls focus from the
 * search box so its listener hides the keyboard. Returning false lets the list still handle the
 * touch.
 */
package com.briviro.youngydd.ui.activity.school;

import android.view.MotionEvent;
import android.view.View;

class CollegeListTouchListener implements View.OnTouchListener {
    final ChooseSchoolActivity activity;
    
    CollegeListTouchListener(ChooseSchoolActivity activity) {
        this.activity = activity;
        
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.collegeListView.setFocusable(true);
        activity.collegeListView.setFocusableInTouchMode(true);
        activity.collegeListView.requestFocus();
        return false;
    }
}
