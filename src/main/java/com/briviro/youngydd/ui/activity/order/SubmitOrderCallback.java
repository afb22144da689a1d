/*
 * Handles the order submission response for OrderCommiteActivity and routes it by the activity's
 * payType. The Alipay and UnionPay branches parse the typed order into activity.order, clear the
 * local and network cart counts, then start payment or query the order status. The delivery pay
 * type clears the cart, opens MyOrderActivity with MY_ORDER and finishes. A failed response shows
 * the server message.
 */
package com.briviro.youngydd.ui.activity.order;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.mode.dto.BasicResponse;
import com.briviro.youngydd.mode.dto.OrderrDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.profile.MyOrderActivity;
import com.briviro.youngydd.util.IntentTool;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

class SubmitOrderCallback implements RequestCallback {
	final OrderCommiteActivity activity;

	SubmitOrderCallback(OrderCommiteActivity orderCommiteActivity) {
		this.activity = orderCommiteActivity;
	}

	@Override
	public void OnFail(VolleyError error) {
		activity.dissmissLoading();
	}

	public void handleOrderSubmitResponse(String result) {
		// This untyped parse only supplies the failure message; success is judged by HttpHelper on
		// the raw string.
		BasicResponse response = new Gson().fromJson(result, BasicResponse.class);
		activity.dissmissLoading();
		if (HttpHelper.isSuccess(result)) {
			LogHelper.e("payType>>>>>" + activity.payType);
			// payType is compared against the activity's three pay type fields; a value matching
			// none of them starts no payment step but still resets the stored count below.
			if (activity.payType.equals(activity.alipayPayType)) {// 支付宝支付
				BasicResponse orderResonse = new Gson().fromJson(result, new OrderTypeToken(this).getType());
				activity.order = (OrderrDto) orderResonse.getObject();
				ShoppingCartManager.clearLocalGoods(activity.ct);
				ShoppingCartManager.clearNETshoppingCartCount(activity.ct);
				activity.startAlipayPay();
			} else if (activity.payType.equals(activity.unionpayPayType)) {// 银联支付
				// The order is stored before queryOrderStatus, which receives it as its argument.
				BasicResponse orderResonse = new Gson().fromJson(result, new OrderDetailCallback(this).getType());
				activity.order = (OrderrDto) orderResonse.getObject();
				ShoppingCartManager.clearLocalGoods(activity.ct);
				ShoppingCartManager.clearNETshoppingCartCount(activity.ct);
				activity.queryOrderStatus(activity.order);
			} else if(activity.payType.equals(activity.deliveryPayType)){
				activity.dissmissLoading();
				activity.getSharedPreferences("shoppingCart", 0).edit()
						.putLong("userCartNumber#" + Const.userId, 0).commit();
				ShoppingCartManager.clearLocalGoods(activity.ct);
				ShoppingCartManager.clearNETshoppingCartCount(activity.ct);
				Intent intent = new Intent(activity.ct, MyOrderActivity.class);
				intent.putExtra("ORDER_TYPE", "MY_ORDER");
				IntentTool.startActivity(activity.ct, intent);
				activity.finish();
			}
			// After any successful submit, the cart count stored per user under userCartNumber#
			// plus Const.userId is reset to 0 with a synchronous commit.
			activity.getSharedPreferences("shoppingCart", 0).edit()
					.putLong("userCartNumber#" + Const.userId, 0).commit();

		} else {
			activity.dissmissLoading();
			activity.showToast("提交失败：" + response.getMessage());
		}
	}

	@Override
	public void onSuc(Object result) {
		handleOrderSubmitResponse((String) result);

	}
}
