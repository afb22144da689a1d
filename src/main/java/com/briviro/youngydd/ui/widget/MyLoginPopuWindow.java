package com.briviro.youngydd.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.briviro.youngydd.callback.BaseCallback;
import com.briviro.youngydd.ui.activity.login.LoginActivity;

/**
 * Asks a user who is not logged in to log in first: confirm opens the login screen, cancel closes
 * the popup.
 */
public class MyLoginPopuWindow extends MySurePopuWindow {

	/**
	 * callback is the caller's handle; BaseCallback declares nothing, so nothing is reported
	 * back.
	 */
	public MyLoginPopuWindow(final Context context, BaseCallback callback) {
		super(context);
		titleView.setText("您还没有登录，请先登录");
		setOnclic(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		}, new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				context.startActivity(new Intent(context, LoginActivity.class));
			}
		});
	}
}
