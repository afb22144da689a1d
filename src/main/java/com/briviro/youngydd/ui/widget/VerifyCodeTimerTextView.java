/*
 * Requests an SMS verification code for a task and phone, then turns the view into a per-second
 * resend countdown. prepare must run first to set the length, the idle title, the task id and the
 * phone. getVerifyCode posts the task id and phone and, on a successful response, starts the
 * countdown. At zero the countdown shows the title again and restores the starting length.
 */
package com.briviro.youngydd.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;

import java.util.HashMap;
import java.util.Map;

public class VerifyCodeTimerTextView extends TextView implements Runnable {
	private boolean run = false;
	private long second, secondTemp;
	private String title;
	long taskId;
	String phone;

	private void ComputeTime() {
		second--;
	}

	public void beginRun() {
		run = true;
		run();
	}

	public void getVerifyCode() {
		// Ignored while the countdown runs, so at most one code is requested per countdown.
		if (!run) {
			Map<String, String> params = new HashMap<String, String>();
			params.put("taskId", taskId + "");
			params.put("phone", phone.trim());
			HttpHelper.post(ApiUrls.confirmReceiptSmsUrl, params, new RequestCallback<String>() {

				@Override
				public void OnFail(VolleyError e) {
					Toast.makeText(getContext(), "验证码发送失败", Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onSuc(String s) {
					BasicResponse response = new com.google.gson.Gson().fromJson(s, BasicResponse.class);
					if (response.isSuccess()) {
						Toast.makeText(getContext(), "验证码发送成功", Toast.LENGTH_SHORT).show();
						beginRun();
					}
				}

			}, false, false);
		}
	}

	public boolean isRun() {
		return run;
	}

	public void prepare(long time, String title, long taskId, String phone) {
		this.second = time;
		this.title = title;
		this.taskId = taskId;
		this.phone = phone;
		secondTemp = second;
	}

	public void run() {
		if (run) {
			// The decrement comes before the display, so a length of 60 first shows 59.
			ComputeTime();

			if (second <= 0) {
				stopRun();
				this.setText(title);
				second = secondTemp;
				prepare(second, title, taskId, phone);
			} else {
				this.setText(second + "秒后重新发送");
				postDelayed(this, 1000);
			}
		} else {
			removeCallbacks(this);
		}
	}

	public void stopRun() {
		run = false;

	}

	public VerifyCodeTimerTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
