/*
 * Gson type token for a BasicResponse wrapping a UserCouponCodeDto, letting CouponCallback read
 * the coupon from getObject with its proper type.
 */
package com.briviro.youngydd.ui.activity.order;

import com.briviro.youngydd.mode.dto.BasicResponse;
import com.briviro.youngydd.mode.dto.user.UserCouponCodeDto;
import com.google.gson.reflect.TypeToken;

class CouponTypeToken extends TypeToken<BasicResponse<UserCouponCodeDto>> {
	final CouponCallback parent;

	CouponTypeToken(CouponCallback couponCallback) {
		this.parent = couponCallback;
	}
}
