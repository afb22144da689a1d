/*
 * Captures PagerModel<OrderrDto> as a TypeToken subclass so Gson can deserialize a paged order
 * response with typed rows.
 */
package com.briviro.youngydd.ui.fragment.order;

import com.briviro.youngydd.mode.dto.OrderrDto;
import com.briviro.youngydd.mode.dto.PagerModel;
import com.google.gson.reflect.TypeToken;

class OrderPagerTypeToken extends TypeToken<PagerModel<OrderrDto>> {
  final OrderListCallback callback;

  OrderPagerTypeToken(OrderListCallback callback) {
    this.callback = callback;
  }
}
