/*
 * Applies each remaining-seconds message from CountdownRunnable to the send-code button on the UI
 * thread, and restores the button once the count reaches 1.
 */
package com.briviro.youngydd.ui.activity.register;

import android.os.Handler;
import android.os.Message;

import com.briviro.youngydd.R;

/**
 * 控制倒计时
 */
class CountdownHandler extends Handler {
	private final RegisterOneActivity activity;
	
	CountdownHandler(RegisterOneActivity activity){
		this.activity=activity;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// The runnable sends 59 down to 0, so both 1 and 0 restore the button; it unlocks at 1,
		// about a second before the loop ends.
		if (msg.what > 1) {
			activity.sendCodeButton.setText("" + msg.what + "秒后重新获取");
		} else {
			activity.sendCodeButton.setText("获取验证码");
			activity.sendCodeButton.setBackgroundResource(R.drawable.orange_btn_bg);
			activity.sendCodeButton.setEnabled(true);
			activity.sendCodeButton.setClickable(true);
		}
	}
}
