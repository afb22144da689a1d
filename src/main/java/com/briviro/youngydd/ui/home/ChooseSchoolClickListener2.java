/*
 * Opens the school chooser in shop mode with request code 1; HomeFragment.onActivityResult handles
 * its RESULT_OK by updating the title and reloading both pages.
 */
package com.briviro.youngydd.ui.home;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.ui.activity.school.ChooseSchoolActivity;

class ChooseSchoolClickListener2 implements View.OnClickListener {
    final HomeFragment owner;

    ChooseSchoolClickListener2(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, ChooseSchoolActivity.class);
        intent.putExtra("TYPE", "TYPE_SHOP");
        owner.startActivityForResult(intent, 1);
    }
}
