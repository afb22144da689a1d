/*
 * Opens the user service agreement page in WebViewActivity and passes its address in the "url"
 * extra.
 */
package com.briviro.youngydd.ui.activity.register;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.briviro.youngydd.ui.activity.school.WebViewActivity;

/**
 * 
 * 用户服务协议的点击事件 
 */
class UserAgreementClickListener implements OnClickListener {
	private final RegisterOneActivity activity;

	UserAgreementClickListener(RegisterOneActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.ct, WebViewActivity.class);
		intent.putExtra("url", "http://203.0.113.10:3030/yq-web-mobile/resources/web/UserService.html");
		// Started without asking for a result, so returning changes nothing on this screen,
		// including the agreement check box.
		activity.startActivity(intent);
	}
}
