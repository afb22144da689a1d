/*
 * Tap handler for the "load failed" hint set by `showLoadView(true)`. It simply asks the activity
 * to run `loadNetData` again.
 */
package com.briviro.youngydd.ui.activity.base;

import android.view.View;

class RetryLoadListener implements View.OnClickListener {

    final BaseFragmentActivity activity;

    RetryLoadListener(BaseFragmentActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.loadNetData();

    }
}
