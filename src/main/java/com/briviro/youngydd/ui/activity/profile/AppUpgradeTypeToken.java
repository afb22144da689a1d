/*
 * TypeToken subclass that captures the generic type of a response wrapping an upgrade record, so
 * Gson can parse it with the type argument kept.
 */
package com.briviro.youngydd.ui.activity.profile;

import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.mode.dto.AppUpgradeDto;

/**
 * Gson解析格式
 */
class AppUpgradeTypeToken extends com.google.gson.reflect.TypeToken<BasicResponse<AppUpgradeDto>> {
  final AppUpgradeCallback callback;

  AppUpgradeTypeToken(AppUpgradeCallback callback) {
    this.callback = callback;
  }
}
