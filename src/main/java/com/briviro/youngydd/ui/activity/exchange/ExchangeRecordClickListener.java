/*
 * Handles the record entry row of ExchangeActivityV2: each click starts ExchangeRecordActivity
 * with no extras.
 */
package com.briviro.youngydd.ui.activity.exchange;

import android.view.View;

import com.briviro.youngydd.util.IntentTool;

class ExchangeRecordClickListener implements View.OnClickListener {
    final ExchangeActivityV2 activity;

    ExchangeRecordClickListener(ExchangeActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        IntentTool.startActivity(activity.ct, ExchangeRecordActivity.class);
    }
}
