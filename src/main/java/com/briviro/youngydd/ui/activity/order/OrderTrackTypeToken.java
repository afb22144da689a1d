/*
 * Captures the List<OrderrStatusDto> type for Gson, so the track response parses into typed status
 * objects.
 */
package com.briviro.youngydd.ui.activity.order;

import com.briviro.youngydd.mode.dto.OrderrStatusDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class OrderTrackTypeToken extends TypeToken<List<OrderrStatusDto>> {
	final OrderTrackResponseListener listener;
	OrderTrackTypeToken(OrderTrackResponseListener listener) {
		this.listener = listener;
	}
}
