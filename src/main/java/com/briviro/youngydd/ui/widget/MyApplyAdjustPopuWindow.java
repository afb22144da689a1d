/*
 * The constructor inflates the layout, fills the two labels and wires cancel and the count field;
 * the popup is then shown with showPopuwindow. setSureOnClickListener can be called any time after
 * construction, as it only sets a listener on the confirm view found here.
 */
package com.briviro.youngydd.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.callback.TextCallback;

/**
 * 申请调货弹窗：显示楼长姓名与电话，输入调货数量。每次输入变化都把当前数量交给 TextCallback，
 * 调用方据此用 setSureOnClickListener 设置确认按钮；取消按钮执行构造时给的监听。
 */
public class MyApplyAdjustPopuWindow extends PopupWindow {
	private TextView sureButton;

	public MyApplyAdjustPopuWindow(Context context, OnClickListener cancel, final TextCallback textCallback, String userName,
			String phone) {
		View contentView = LayoutInflater.from(context).inflate(R.layout.pop_apply_adjust, null);
		((TextView) contentView.findViewById(R.id.usernameTV)).setText("楼长:" + userName);
		((TextView) contentView.findViewById(R.id.phoneTV)).setText("电话:" + phone);
		EditText countEdit = (EditText) contentView.findViewById(R.id.countET);
		sureButton = (TextView) contentView.findViewById(R.id.comfirmExchangeBt);
		contentView.findViewById(R.id.cancelBt).setOnClickListener(cancel);
		// Reported only on a change, so the confirm button does nothing until a count is typed.
		countEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The whole current text is passed, which can be empty after a delete; any parsing
				// into a number is left to the callback.
				textCallback.onResult(s.toString());
			}
		});
		setContentView(contentView);
		// Example: a 1080-pixel-wide screen gives an 864-pixel popup; the cast drops any fraction.
		setWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8));
		setHeight(LayoutParams.WRAP_CONTENT);
		// Focusable, so the count field takes the keyboard.
		setFocusable(true);
		setOutsideTouchable(true);
		// A transparent background drawable lets taps outside the popup close it as
		// setOutsideTouchable asks.
		setBackgroundDrawable(new ColorDrawable(0));
	}

	/**
	 * Shows the popup centred in the window that holds parent.
	 */
	public void showPopuwindow(View parent) {
		showAtLocation(parent, Gravity.CENTER, 0, 0);
	}

	public void setSureOnClickListener(OnClickListener listener) {
		sureButton.setOnClickListener(listener);
	}
}
