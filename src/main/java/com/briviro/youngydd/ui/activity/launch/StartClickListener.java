/*
 * Click handler for the last welcome page's start button: it closes the welcome activity, stores
 * FIRST_TIME_USE as false in the SETTINGS preferences so WelcomActivity skips the pages on later
 * launches, and opens LaunchActivity.
 */
package com.briviro.youngydd.ui.activity.launch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.briviro.youngydd.ui.activity.maintab.LaunchActivity;
import com.briviro.youngydd.util.IntentTool;

class StartClickListener implements View.OnClickListener{

    final FourthPageFragment owner;

    StartClickListener(FourthPageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.getActivity().finish();
        SharedPreferences settings = owner.getActivity().getSharedPreferences("SETTINGS", 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("FIRST_TIME_USE", false);
        // commit writes synchronously, so the flag is stored before the next screen starts.
        editor.commit();
        Intent intent = new Intent(owner.context, LaunchActivity.class);
        IntentTool.startActivity(owner.context, intent);
    }
}
