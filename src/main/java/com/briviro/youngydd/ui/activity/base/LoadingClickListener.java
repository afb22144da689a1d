/*
 * Click listener for the loading overlay that does nothing. Its job is to make the overlay absorb
 * taps while loading.
 */
package com.briviro.youngydd.ui.activity.base;

import android.view.View;

class LoadingClickListener implements View.OnClickListener {

    final BaseFragmentActivity activity;

    LoadingClickListener(BaseFragmentActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        //noop
    }

}
