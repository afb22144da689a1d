package com.briviro.youngydd.ui.activity.profile;

import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.mode.dto.user.UserFocusDetailDto;

/**
 * Gson解析格式
 */
class FocusDetailTypeToken extends com.b.a.c.a_2<BasicResponse<UserFocusDetailDto>> {
  final UserFocusDetailCallback callback;

  /**
   * Supplies the BasicResponse<UserFocusDetailDto> type for UserFocusDetailCallback's parse.
   */
  FocusDetailTypeToken(UserFocusDetailCallback callback) {
    this.callback = callback;
  }
}
