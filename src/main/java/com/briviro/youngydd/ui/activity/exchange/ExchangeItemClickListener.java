/*
 * Handles taps on the grid of ExchangeActivityV2 by opening ExchangeDetailActivityV2.
 */
package com.briviro.youngydd.ui.activity.exchange;

import android.view.View;
import android.widget.AdapterView;

import com.briviro.youngydd.util.IntentTool;

class ExchangeItemClickListener implements AdapterView.OnItemClickListener {
    final ExchangeActivityV2 activity;

    ExchangeItemClickListener(ExchangeActivityV2 activity) {
        this.activity = activity;
    }

    /**
     * position and id are ignored, so every cell leads to the same detail screen with no extras.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        IntentTool.startActivity(activity.ct,ExchangeDetailActivityV2.class);
    }
}
