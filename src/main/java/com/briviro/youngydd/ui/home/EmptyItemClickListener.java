/*
 * Item listener for the guess-you-like strip whose handler does nothing, so tapping one of those
 * goods opens nothing.
 */
package com.briviro.youngydd.ui.home;

import android.view.View;
import android.widget.AdapterView;

class EmptyItemClickListener implements AdapterView.OnItemClickListener {
    final RecommendFragment owner;

    EmptyItemClickListener(RecommendFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
