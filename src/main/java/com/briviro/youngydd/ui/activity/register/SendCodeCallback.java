/*
 * Handles the reply to the verification-code request. It always clears the loading state and shows
 * the server message; on success, it locks the send button and starts a new countdown thread.
 */
package com.briviro.youngydd.ui.activity.register;

import com.android.volley.VolleyError;
import com.briviro.youngydd.R;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;

/**
 * 获取验证码的回调接口
 */
class SendCodeCallback implements RequestCallback {
	private final RegisterOneActivity activity;

	SendCodeCallback(RegisterOneActivity activity){
		this.activity = activity;
	}
	@Override
	public void onSuc(Object o) {
		handleSendCodeResponse((String) o);
	}

	@Override
	public void OnFail(VolleyError error) {
		// Also clears the loading animation that sendVerifyCode started.
		activity.dissmissLoading();
		activity.showToast("网络异常");
	}

	/**
	 * 发送验证码的回调方法
	 */
	public void handleSendCodeResponse(String result) {
		LogHelper.e(result);
		activity.dissmissLoading();
		activity.showToast(HttpHelper.getMessage(result));
		// HttpHelper.isSuccess decides success, separately from the message text shown just
		// before.
		if (HttpHelper.isSuccess(result)) {
			activity.sendCodeButton.setEnabled(false);// 设置按钮不可用
			activity.sendCodeButton.setClickable(false);
			// Matches the runnable's first tick, which also posts 59 almost at once.
			activity.sendCodeButton.setText("59秒后重新获取");
			activity.sendCodeButton.setBackgroundResource(R.drawable.grey_btn_bg);
			// 线程只能启动一次，每次倒计时使用新线程
			activity.countdownThread = new Thread(new CountdownRunnable(activity));
			activity.countdownThread.start();
		}
	}
}
