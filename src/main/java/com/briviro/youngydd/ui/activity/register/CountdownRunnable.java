/*
 * Background loop that counts the activity's countdownSeconds down from 60 to 0, posts each new
 * value to countdownHandler once a second, and then resets the field to 60 for the next countdown.
 */
package com.briviro.youngydd.ui.activity.register;

import android.os.Message;

/**
 * 控制倒计时
 */
class CountdownRunnable implements Runnable {
	private final RegisterOneActivity activity;

	CountdownRunnable(RegisterOneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		while (activity.countdownSeconds > 0) {
			activity.countdownSeconds--;
			Message msg = new Message();
			msg.what = activity.countdownSeconds;
			// Views are changed only through the handler, because this loop runs off the UI
			// thread.
			activity.countdownHandler.sendMessage(msg);
			try {
				Thread.currentThread();
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		activity.countdownSeconds = 60;
	}
}
