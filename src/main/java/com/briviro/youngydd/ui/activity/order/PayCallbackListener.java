/*
 * Payment result handler for the order commit screen: a() shows a success toast and calls
 * payOrder; c() shows a failure toast, opens MyOrderActivity with ORDER_TYPE set to MY_ORDER and
 * calls finishAll; b() shows a delay toast and finishes.
 */
package com.briviro.youngydd.ui.activity.order;

import android.content.Intent;

import com.alipay.f;
import com.briviro.youngydd.ui.activity.profile.MyOrderActivity;

class PayCallbackListener implements f {
	final OrderCommiteActivity activity;
	PayCallbackListener(OrderCommiteActivity activity) {
		this.activity = activity;
	}
	@Override
	public void a() {
		activity.showToast("支付成功");
		activity.payOrder("支付宝客户端");
	}
	@Override
	public void c() {
		activity.showToast("支付失败");
		Intent intent = new Intent(activity.ct, MyOrderActivity.class);
		intent.putExtra("ORDER_TYPE", "MY_ORDER");
		activity.ct.startActivity(intent);
		activity.finishAll();
	}
	@Override
	public void b() {
		activity.showToast("支付延迟");
		activity.finish();
	}
}
