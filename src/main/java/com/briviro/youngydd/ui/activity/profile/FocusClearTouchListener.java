/*
 * Touch listener that moves focus to the content layout so that input fields lose focus.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.MotionEvent;
import android.view.View;

class FocusClearTouchListener implements View.OnTouchListener {
  final MyProfileActivity activity;

  FocusClearTouchListener(MyProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    //contentLayout获取焦点，使输入框失去焦点
    activity.contentLayout.setFocusable(true);
    activity.contentLayout.setFocusableInTouchMode(true);
    activity.contentLayout.requestFocus();
    // Returning false leaves the touch unconsumed, so the touched view still handles it as usual.
    return false;
  }
}
