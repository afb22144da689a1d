/*
 * Handles the detail screen's exchange button: each click starts ExchangeAddressSureActivity
 * through IntentTool and passes no extras.
 */
package com.briviro.youngydd.ui.activity.exchange;

import android.view.View;

import com.briviro.youngydd.util.IntentTool;

class ExchangeDetailClickListener implements View.OnClickListener {
    final ExchangeDetailActivityV2 activity;

    ExchangeDetailClickListener(ExchangeDetailActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        IntentTool.startActivity(activity.ct,ExchangeAddressSureActivity.class);
    }
}
