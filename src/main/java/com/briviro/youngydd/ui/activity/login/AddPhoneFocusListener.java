/*
 * Swaps the background drawable of an AddPhoneActivity field as it gains or loses focus, calling
 * the activity's hideWindowSoftInput for that view on every focus change.
 */
package com.briviro.youngydd.ui.activity.login;

import android.view.View;

import com.briviro.youngydd.R;

class AddPhoneFocusListener implements View.OnFocusChangeListener {

    private final AddPhoneActivity activity;

    AddPhoneFocusListener(AddPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.hideWindowSoftInput(v);
        // The school field has its own pair of drawables; every other field this listener is
        // attached to gets the generic edit-box pair.
        if (v.getId() == R.id.schoolTxt) {

            if (hasFocus) {
                v.setBackgroundResource(R.drawable.schooltxt_true);
            } else {
                v.setBackgroundResource(R.drawable.schooltxt_false);
            }

        } else {
            if (hasFocus) {
                v.setBackgroundResource(R.drawable.myedit_true);
            } else {
                v.setBackgroundResource(R.drawable.myedit_false);
            }
        }
    }
}
