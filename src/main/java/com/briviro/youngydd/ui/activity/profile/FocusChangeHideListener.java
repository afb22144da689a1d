/*
 * Hides the soft keyboard for the view on every focus change, whether the view gains or loses
 * focus.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.view.View;

//焦点变化时收起键盘
class FocusChangeHideListener implements View.OnFocusChangeListener {
  final MyProfileActivity activity;

  FocusChangeHideListener(MyProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    activity.hideWindowSoftInput(v);
  }
}
