/*
 * Click handler that only shows a toast saying the order has already been cancelled; it makes no
 * request.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

class OrderCancelledClickListener implements View.OnClickListener {
	final OrderCommiteActivity activity;
	OrderCancelledClickListener(OrderCommiteActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.showToast("订单已经取消了哦");
	}
}
