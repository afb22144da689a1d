/*
 * Handles the home page's add button: when the global Const.isLogin flag is set it opens the
 * create screen, otherwise the login screen. The flag is read on each tap.
 */
package com.briviro.youngydd.ui.home;

import android.view.View;

import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.ui.activity.discovery.YishowCreateActivity;
import com.briviro.youngydd.ui.activity.login.LoginActivity;
import com.briviro.youngydd.util.IntentTool;

class CreateClickListener implements View.OnClickListener {

    final HomeFragment owner;

    CreateClickListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (Const.isLogin) {
            IntentTool.startActivity(owner.context, YishowCreateActivity.class);
        } else {
            IntentTool.startActivity(owner.context, LoginActivity.class);
        }
    }
}
