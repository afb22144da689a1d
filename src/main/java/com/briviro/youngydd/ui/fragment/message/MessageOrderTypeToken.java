/*
 * Captures List<MessageOrderDto> as a TypeToken subclass so Gson can deserialize the JSON array
 * into typed elements.
 */
package com.briviro.youngydd.ui.fragment.message;

import com.briviro.youngydd.mode.dto.MessageOrderDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class MessageOrderTypeToken extends TypeToken<List<MessageOrderDto>> {
  final MessageOrderCallback callback;

  MessageOrderTypeToken(MessageOrderCallback callback) {
    this.callback = callback;
  }
}
