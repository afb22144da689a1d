/*
 * Click listener that does nothing when clicked; it only keeps the profile activity it was given.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.View;

//点击不做处理
class BlankClickListener implements View.OnClickListener {
    final MyProfileActivity activity;

    BlankClickListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
