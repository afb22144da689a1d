/*
 * TypeToken subclass that captures the generic response type wrapping a user focus detail, so Gson
 * keeps the type argument when parsing.
 */
package com.briviro.youngydd.ui.activity.profile;

import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.mode.dto.user.UserFocusDetailDto;

/**
 * Gson解析格式
 */
class FocusDetailTypeToken extends com.google.gson.reflect.TypeToken<BasicResponse<UserFocusDetailDto>> {
  final UserFocusDetailCallback callback;

  FocusDetailTypeToken(UserFocusDetailCallback callback) {
    this.callback = callback;
  }
}
