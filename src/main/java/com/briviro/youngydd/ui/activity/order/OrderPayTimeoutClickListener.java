/*
 * Click handler that only shows a toast saying the payment time limit has passed and the order
 * will be cancelled.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

class OrderPayTimeoutClickListener implements View.OnClickListener {
	final OrderCommiteActivity activity;
	OrderPayTimeoutClickListener(OrderCommiteActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.showToast("订单已超过支付时限，系统将自动取消该订单，请重新下单吧 :)");
	}
}
