/*
 * On each focus change of the address, school or email field, it calls hideWindowSoftInput, and it
 * shows the school or email hint only while that field is focused.
 */
package com.briviro.youngydd.ui.activity.register;

import android.view.View;
import android.view.View.OnFocusChangeListener;

import com.briviro.youngydd.R;

/**
 *
 * 注册界面第二个界面的控件焦点监听器 
 */
class RegisterTwoFocusListener implements OnFocusChangeListener {
	private final RegisterTwoActivity activity;

	RegisterTwoFocusListener(RegisterTwoActivity activity){
		this.activity = activity;
	}
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Called both when a field gains focus and when it loses focus.
		activity.hideWindowSoftInput(v);
		switch (v.getId()) {
		case R.id.register_edit_school:// 所属大学
			activity.schoolHintView
					.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
			break;
		case R.id.register_edit_email://邮箱
			activity.emailHintView
					.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
		default:
			break;
		}
	}
}
