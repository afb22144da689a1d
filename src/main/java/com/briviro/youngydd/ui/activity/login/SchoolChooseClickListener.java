/*
 * Opens ChooseSchoolActivity from AddPhoneActivity when clicked, with the TYPE extra set to
 * TYPE_REGISTER.
 */
package com.briviro.youngydd.ui.activity.login;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.ui.activity.school.ChooseSchoolActivity;

class SchoolChooseClickListener implements View.OnClickListener {

    private final AddPhoneActivity activity;

    SchoolChooseClickListener(AddPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.ct, ChooseSchoolActivity.class);
        intent.putExtra("TYPE", "TYPE_REGISTER");
        // The activity is started for a result from AddPhoneActivity, so the chosen school comes
        // back to that activity with request code 0.
        activity.startActivityForResult(intent, 0);
    }
}
