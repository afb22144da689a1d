/*
 * Tap handler for the city college list. A college whose name differs from Const.SCHOOL sets
 * Const.SchoolTag and goes through onCollegeSelected with the cart check; tapping the current
 * school again skips the check and calls chooseCollege directly.
 */
package com.briviro.youngydd.ui.activity.school;

import android.view.View;
import android.widget.AdapterView;

import com.briviro.youngydd.common.Const;

class SchoolItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseSchoolActivity activity;
    
    SchoolItemClickListener(ChooseSchoolActivity activity) {
        this.activity = activity;
        
    }
    
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        
        if (!Const.SCHOOL.equals("" + activity.cityColleges.get(position).getName())) {
            Const.SchoolTag = true;
            activity.onCollegeSelected(position, 1, false);
        } else {
            activity.chooseCollege(position);
        }
        
    }
}
