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
            case R.id.login_id: {
                if (hasFocus) {
                    activity.loginLayout.setBackgroundResource(R.drawable.bg_frame_login);
                    activity.passwordLayout.setBackgroundResource(R.drawable.bg_login_2);

                    activity.loginIcon.setColorFilter(activity.focusColor, PorterDuff.Mode.SRC_ATOP);
                    activity.passwordIcon.setColorFilter(activity.normalColor, PorterDuff.Mode.SRC_ATOP);

                    activity.loginNameEdit.setHintTextColor(activity.focusColor);
                    activity.passwordEdit.setHintTextColor(activity.normalColor);
                } else {
                    activity.loginLayout.setBackgroundResource(R.drawable.bg_login_2);
                }
                break;
            }
            case R.id.password_id: {
                if (hasFocus) {
                    activity.loginLayout.setBackgroundResource(R.drawable.bg_login_2);
                    activity.passwordLayout.setBackgroundResource(R.drawable.bg_frame_login);

                    activity.loginIcon.setColorFilter(activity.normalColor, PorterDuff.Mode.SRC_ATOP);
                    activity.passwordIcon.setColorFilter(activity.focusColor, PorterDuff.Mode.SRC_ATOP);

                    activity.loginNameEdit.setHintTextColor(activity.normalColor);
                    activity.passwordEdit.setHintTextColor(activity.focusColor);
                } else {
                    activity.passwordLayout.setBackgroundResource(R.drawable.bg_login_2);
                }
                break;
            }
        }
    }
}
