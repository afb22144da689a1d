/*
 * Focus listener for the two login fields. On any focus change it first hides the soft keyboard
 * through the activity, then recolors the fields. The focused field's clear icon and hint take
 * accentColor and the other field's take primaryColor. Only the account field's container
 * background changes, switching between the framed drawable and the plain one.
 */
package com.briviro.youngydd.ui.activity.login;

import android.graphics.PorterDuff;
import android.view.View;

import com.briviro.youngydd.R;

class LoginFocusListener implements View.OnFocusChangeListener {
    final LoginActivity activity;

    LoginFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.hideWindowSoftInput(v);

        switch (v.getId()) {
            // Losing focus here only restores the plain background; the icon and hint colors stay
            // as they are until the password field gains focus.
            case R.id.account_input: {
                if (hasFocus) {
                    activity.accountLayout.setBackgroundResource(R.drawable.bg_frame_login);

                    activity.accountClearIcon.setColorFilter(activity.accentColor, PorterDuff.Mode.SRC_ATOP);
                    activity.passwordClearIcon.setColorFilter(activity.primaryColor, PorterDuff.Mode.SRC_ATOP);

                    activity.accountInput.setHintTextColor(activity.accentColor);
                    activity.passwordInput.setHintTextColor(activity.primaryColor);
                } else {
                    activity.accountLayout.setBackgroundResource(R.drawable.bg_login_2);
                }
                break;
            }
            case R.id.password_input: {
                // There is no branch for losing focus on the password field, so blurring it
                // changes nothing.
                if (hasFocus) {
                    activity.accountLayout.setBackgroundResource(R.drawable.bg_login_2);

                    activity.accountClearIcon.setColorFilter(activity.primaryColor, PorterDuff.Mode.SRC_ATOP);
                    activity.passwordClearIcon.setColorFilter(activity.accentColor, PorterDuff.Mode.SRC_ATOP);

                    activity.accountInput.setHintTextColor(activity.primaryColor);
                    activity.passwordInput.setHintTextColor(activity.accentColor);
                }
                break;
            }
        }
    }
}
