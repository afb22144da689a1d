/*
 * Validates a coupon code for OrderCommiteActivity and updates the price display.
 * HttpHelper.isSuccess on the raw string picks the branch; the response is parsed once as a plain
 * BasicResponse for its message and again through CouponTypeToken to get the typed
 * UserCouponCodeDto.
 */
package com.briviro.youngydd.ui.activity.order;

import android.view.View;

import com.android.volley.VolleyError;
import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.BasicResponse;
import com.briviro.youngydd.mode.dto.user.UserCouponCodeDto;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.GsonUtil;
import com.google.gson.Gson;

class CouponCallback implements RequestCallback {
	final OrderCommiteActivity activity;

	CouponCallback(OrderCommiteActivity orderCommiteActivity) {
		this.activity = orderCommiteActivity;
	}

	@Override
	public void OnFail(VolleyError error) {
	}

	public void handleCouponResponse(String result) {
		// 转换gson
		BasicResponse response = GsonUtil.toDomain(result, BasicResponse.class);
		if (HttpHelper.isSuccess(result)) {
			activity.couponAmountText.setText("此优惠码可用");
			activity.couponAmountText.setTextColor(activity.getColor(R.color.info));
			activity.couponAmountText.setVisibility(View.VISIBLE);
			activity.couponResponse = new Gson().fromJson(result, new CouponTypeToken(this).getType());
			activity.selectedCoupon = activity.couponResponse.getObject();
			// The real price is goodsTotalPrice minus the coupon's money: a total of 30 with a
			// coupon worth 5 gives a realPrice of 25.
			activity.realPrice = activity.goodsTotalPrice
					- activity.selectedCoupon.getMoney();
			activity.discountText.setText("￥" + activity.selectedCoupon.getMoney() + "元");
			activity.realPriceText.setText("实付款:￥" + activity.realPrice);
		} else {
			// On rejection the server message is shown both as a toast and as alert-coloured text,
			// and the code field is cleared.
			activity.showToast(response.getMessage());
			activity.couponAmountText.setText(response.getMessage());
			activity.couponAmountText.setTextColor(activity.getColor(R.color.alert));
			activity.couponAmountText.setVisibility(View.VISIBLE);
			activity.couponCodeEdit.setText("");
		}
	}

	@Override
	public void onSuc(Object result) {
		handleCouponResponse((String) result);

	}
}
