/*
 * Opens the school chooser with TYPE set to TYPE_REGISTER and waits for its result under request
 * code 3, which the profile activity receives as an activity result.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.ui.activity.school.ChooseSchoolActivity;

//点击选择学校
class SchoolChooseClickListener implements View.OnClickListener {
    final MyProfileActivity activity;

    SchoolChooseClickListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent chooseSchool = new Intent(activity.ct, ChooseSchoolActivity.class);
        chooseSchool.putExtra("TYPE", "TYPE_REGISTER");
        activity.startActivityForResult(chooseSchool, 3);
    }
}
