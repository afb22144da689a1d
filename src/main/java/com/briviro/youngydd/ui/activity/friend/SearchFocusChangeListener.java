/*
 * Hides the soft keyboard for searchInput on every focus change, gaining or losing, because
 * hasFocus is not checked.
 */
package com.briviro.youngydd.ui.activity.friend;

import android.view.View;

class SearchFocusChangeListener implements View.OnFocusChangeListener {
    final AddFriendsActivity activity;

    SearchFocusChangeListener(AddFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.hideWindowSoftInput(activity.searchInput);
    }
}
