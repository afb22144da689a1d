/*
 * Opens the constellation screen from the recommend page's context; bindEntryClicks attaches it to
 * the constellation button, replacing the fragment itself as that button's listener.
 */
package com.briviro.youngydd.ui.home;

import android.view.View;

import com.briviro.youngydd.ui.activity.event.ConstellationActivity;
import com.briviro.youngydd.util.IntentTool;

class ConstellationClickListener implements View.OnClickListener {
    final RecommendFragment owner;

    ConstellationClickListener(RecommendFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        IntentTool.startActivity(owner.context, ConstellationActivity.class);
    }
}
