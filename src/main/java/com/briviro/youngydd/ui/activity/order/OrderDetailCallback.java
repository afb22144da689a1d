/*
 * Captures BasicResponse<OrderrDto> as a Gson TypeToken, so a response body can be parsed into
 * that generic type.
 */
package com.briviro.youngydd.ui.activity.order;

import com.briviro.youngydd.mode.dto.BasicResponse;
import com.briviro.youngydd.mode.dto.OrderrDto;

class OrderDetailCallback extends com.google.gson.reflect.TypeToken<BasicResponse<OrderrDto>> {

	final SubmitOrderCallback owner;

	OrderDetailCallback(SubmitOrderCallback submitorderCallback) {
		owner = submitorderCallback;
	}

}
