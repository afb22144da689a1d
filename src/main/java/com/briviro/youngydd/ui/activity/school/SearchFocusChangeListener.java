/*
 * Hides the soft keyboard as soon as the search box loses focus, which happens when a list takes
 * focus on touch or when the activity's onTouchEvent clears focus.
 */
package com.briviro.youngydd.ui.activity.school;

import android.annotation.SuppressLint;
import android.view.View;

class SearchFocusChangeListener implements View.OnFocusChangeListener {
    final ChooseSchoolActivity activity;
    
    SearchFocusChangeListener(ChooseSchoolActivity activity) {
        this.activity = activity;
        
    }
    
    @SuppressLint("NewApi")
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.inputMethodManager.hideSoftInputFromWindow(
                    activity.searchEditText.getWindowToken(), 0);
        }
    }
}
