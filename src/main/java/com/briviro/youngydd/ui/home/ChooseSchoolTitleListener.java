/*
 * Bound to the school name text, this starts the school chooser with TYPE set to TYPE_SHOP and
 * request code 1, whose OK result HomeFragment handles.
 */
package com.briviro.youngydd.ui.home;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.ui.activity.school.ChooseSchoolActivity;

class ChooseSchoolTitleListener implements View.OnClickListener {

    final HomeFragment owner;

    ChooseSchoolTitleListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.context, ChooseSchoolActivity.class);
        intent.putExtra("TYPE", "TYPE_SHOP");
        owner.startActivityForResult(intent, 1);
    }
}
