/*
 * Restyles step-one inputs when their focus changes. The verification-code box switches between
 * blue and gray backgrounds, and every other field between green and a gray selector. The nickname
 * and password fields also show their hint text only while they are focused.
 */
package com.briviro.youngydd.ui.activity.register;

import android.view.View;
import android.view.View.OnFocusChangeListener;

import com.briviro.youngydd.R;

/**
 *
 * 注册第一个页面的控件获得焦点的点击事件 
 */

class RegisterOneFocusListener implements OnFocusChangeListener {
	private final RegisterOneActivity activity;

	RegisterOneFocusListener(RegisterOneActivity activity){
		this.activity = activity;
	}
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (v.getId() == R.id.register_edit_code) {
			if (hasFocus) {
				v.setBackgroundResource(R.drawable.blue_bottom_line_bg);
			} else {
				v.setBackgroundResource(R.drawable.gray_shape_bg);
			}
			// Only the code box is re-laid out after its background changes.
			v.requestLayout();
		} else {
			if (hasFocus) {
				v.setBackgroundResource(R.drawable.green_bottom_line_bg);
			} else {
				v.setBackgroundResource(R.drawable.gray_shape_bg_selector);
			}
			// Only these two ids have hint views; the other inputs change only their background.
			switch (v.getId()) {
			case R.id.register_edit_nick_name:
				if (hasFocus) {
					activity.nickNameHintView.setVisibility(View.VISIBLE);
				} else {
					// INVISIBLE, unlike GONE, keeps the hint's space, so nearby fields do not
					// move.
					activity.nickNameHintView.setVisibility(View.INVISIBLE);
				}
				break;
			case R.id.login_edit_pwd:
				if (hasFocus) {
					activity.passwordHintView.setVisibility(View.VISIBLE);
				} else {
					activity.passwordHintView.setVisibility(View.INVISIBLE);
				}
				break;

			default:
				break;
			}
		}
	}
}
