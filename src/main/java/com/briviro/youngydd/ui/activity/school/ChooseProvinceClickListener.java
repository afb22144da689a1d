/*
 * Opens the province picker when the province button is tapped, giving it the activity's province
 * list and a ProvinceSelectionCallback that reloads cities for the choice.
 */
package com.briviro.youngydd.ui.activity.school;

import android.view.View;

import com.briviro.youngydd.util.DialogHelper;

class ChooseProvinceClickListener implements View.OnClickListener {
    final ChooseSchoolActivity activity;
    
    ChooseProvinceClickListener(ChooseSchoolActivity activity) {
        this.activity = activity;
        
    }
    
    @Override
    public void onClick(View v) {
        // The dialog is kept on the activity so ProvinceSelectionCallback can dismiss it after a
        // pick.
        activity.provinceDialog = DialogHelper.getChooseProvinceDialog(activity.ct, activity.provinceList,new ProvinceSelectionCallback(this));
    }
}
