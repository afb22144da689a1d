/*
 * TypeToken subclass that captures a list of rating detail records, so Gson parses each element
 * with the right type.
 */
package com.briviro.youngydd.ui.activity.profile;

import com.briviro.youngydd.mode.dto.UserIntegrityDetailDto;

import java.util.List;

/**
 * Gson解析格式
 */
class RatingListTypeToken extends com.google.gson.reflect.TypeToken<List<UserIntegrityDetailDto>> {
  final RatingListCallback callback;

  RatingListTypeToken(RatingListCallback callback) {
    this.callback = callback;
  }
}
