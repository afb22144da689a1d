/*
 * Gson type token for a BasicResponse holding an OrderrDto, used by SubmitOrderCallback to read
 * the created order on the Alipay path.
 */
package com.briviro.youngydd.ui.activity.order;

import com.briviro.youngydd.mode.dto.BasicResponse;
import com.briviro.youngydd.mode.dto.OrderrDto;
import com.google.gson.reflect.TypeToken;

class OrderTypeToken extends TypeToken<BasicResponse<OrderrDto>> {
	final SubmitOrderCallback parent;

	OrderTypeToken(SubmitOrderCallback submitOrderCallback) {
		this.parent = submitOrderCallback;
	}
}
