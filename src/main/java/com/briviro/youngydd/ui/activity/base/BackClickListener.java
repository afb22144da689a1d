/*
 * Finishes the owning activity when the title bar's back image is clicked, as wired by
 * `setTitleAndBack`.
 */
package com.briviro.youngydd.ui.activity.base;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final BaseFragmentActivity activity;

    BackClickListener(BaseFragmentActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.finish();

    }
}
