package com.briviro.youngydd.ui.home;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item taps on the hot goods list do nothing.
 */
class EmptyListClickListener implements AdapterView.OnItemClickListener {
    final RecommendFragment owner;

    EmptyListClickListener(RecommendFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
    }
}
