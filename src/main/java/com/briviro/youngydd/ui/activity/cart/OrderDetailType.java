/*
 * Supplies Gson with the full generic type BasicResponse<OrderrDto> for order detail responses;
 * subclassing TypeToken keeps the type argument at runtime.
 */
package com.briviro.youngydd.ui.activity.cart;

import com.briviro.youngydd.mode.dto.BasicResponse;
import com.briviro.youngydd.mode.dto.OrderrDto;

/**
 * 订单详情返回数据
 */
class OrderDetailType extends com.google.gson.reflect.TypeToken<BasicResponse<OrderrDto>> {
    final OrderDetailCallback callback;

    OrderDetailType(OrderDetailCallback callback) {
        super();
        this.callback = callback;
    }
}
