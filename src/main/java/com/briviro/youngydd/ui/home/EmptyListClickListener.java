/*
 * Attached to the hot goods strip; its handler ignores every tap, so selecting a hot item has no
 * effect.
 */
package com.briviro.youngydd.ui.home;

import android.view.View;
import android.widget.AdapterView;

class EmptyListClickListener implements AdapterView.OnItemClickListener {
    final RecommendFragment owner;

    EmptyListClickListener(RecommendFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
