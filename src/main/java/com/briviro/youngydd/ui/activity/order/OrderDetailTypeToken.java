/*
 * Subclass of Gson's TypeToken that captures BasicResponse<OrderrDto> for parsing order detail, a
 * type that erasure would otherwise lose.
 */
package com.briviro.youngydd.ui.activity.order;

import com.briviro.youngydd.mode.dto.BasicResponse;
import com.briviro.youngydd.mode.dto.OrderrDto;
import com.google.gson.reflect.TypeToken;

class OrderDetailTypeToken extends TypeToken<BasicResponse<OrderrDto>> {

  final OrderDetailResponseListener listener;

  OrderDetailTypeToken(OrderDetailResponseListener listener) {
    this.listener = listener;
  }
}
