/*
 * Click listener with an empty handler; it stores the profile activity but ignores clicks.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.View;

class DummyClickListener implements View.OnClickListener {
  final MyProfileActivity activity;

  DummyClickListener(MyProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {

  }
}
