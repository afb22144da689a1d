package com.briviro.youngydd.ui.fragment.message;

import com.briviro.youngydd.mode.dto.MessageSystemDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing TypeToken keeps List<MessageSystemDto> available to Gson at runtime.
 */
class SystemMessageTypeToken extends TypeToken<List<MessageSystemDto>> {
  final SystemMessageCallback callback;

  SystemMessageTypeToken(SystemMessageCallback callback) {
    this.callback = callback;
  }
}
