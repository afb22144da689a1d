/*
 * Cancel handler for the logged-out clear-cart prompt: it closes the dialog and leaves
 * localCartCleared false, so nothing is cleared and no school is chosen.
 */
package com.briviro.youngydd.ui.activity.school;

import android.view.View;

class DismissCancelClickListener implements View.OnClickListener {
    final ChooseSchoolActivity activity;
    
    DismissCancelClickListener(ChooseSchoolActivity activity) {
        this.activity = activity;
        
    }
    
    @Override
    public void onClick(View v) {
        activity.sureDialog.dismiss();
        activity.localCartCleared = false;
    }
}
