package com.briviro.youngydd.ui.activity.school;

import android.view.View;
import android.widget.AdapterView;

import com.briviro.youngydd.common.Const;

/**
 * Row taps on the search result list; position indexes activity.searchList.
 */
class SchoolItemClickListener2 implements AdapterView.OnItemClickListener {
    final ChooseSchoolActivity activity;
    
    SchoolItemClickListener2(ChooseSchoolActivity activity) {
        this.activity = activity;
        
    }
    
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        
        // Same rule as SchoolItemClickListener: picking the current school switches straight away,
        // any other school goes through the cart check first.
        if (!Const.SCHOOL.equals("" + activity.searchList.get(position).getName())) {
            Const.SchoolTag = true;
            activity.onCollegeSelected(position, 2, true);
        } else {
            activity.chooseSearchCollege(position);
        }
        
    }
}
