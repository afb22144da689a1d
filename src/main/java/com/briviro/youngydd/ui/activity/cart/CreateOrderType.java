/*
 * Carries the generic type BasicResponse<OrderrDto> for Gson: subclassing TypeToken keeps the type
 * argument, which a plain Class object would lose to erasure.
 */
package com.briviro.youngydd.ui.activity.cart;

import com.briviro.youngydd.mode.dto.BasicResponse;
import com.briviro.youngydd.mode.dto.OrderrDto;

class CreateOrderType extends com.google.gson.reflect.TypeToken<BasicResponse<OrderrDto>> {
    final CreateOrderCallback callback;

    CreateOrderType(CreateOrderCallback callback) {
        super();
        this.callback = callback;
    }
}
