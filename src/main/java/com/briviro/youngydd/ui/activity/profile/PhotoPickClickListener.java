/*
 * Opens the activity's photo picker with its context and 1 as the second argument when clicked.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.View;

class PhotoPickClickListener implements View.OnClickListener {
  final MyProfileActivity activity;

  PhotoPickClickListener(MyProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.showPhotoPicker(activity.ct, 1);
  }
}
