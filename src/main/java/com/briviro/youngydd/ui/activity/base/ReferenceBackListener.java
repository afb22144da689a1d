/*
 * Finishes the list screen when its title bar back image is clicked.
 */
package com.briviro.youngydd.ui.activity.base;

import android.view.View;

class ReferenceBackListener implements View.OnClickListener {

    final BaseListReferenceActivity activity;

    ReferenceBackListener(BaseListReferenceActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
