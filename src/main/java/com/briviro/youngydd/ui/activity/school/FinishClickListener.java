/*
 * Title-bar back action for the school picker; it closes the activity without setting a result
 * itself.
 */
package com.briviro.youngydd.ui.activity.school;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final ChooseSchoolActivity activity;
    
    FinishClickListener(ChooseSchoolActivity activity) {
        this.activity = activity;
        
    }
    
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
