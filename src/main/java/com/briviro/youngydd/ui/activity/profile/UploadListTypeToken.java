/*
 * TypeToken subclass that captures a list of upload result records, so Gson can parse the avatar
 * upload reply.
 */
package com.briviro.youngydd.ui.activity.profile;

import com.briviro.youngydd.mode.dto.upLoadDto;

import java.util.List;

/**
 * Gson解析格式
 */
class UploadListTypeToken extends com.google.gson.reflect.TypeToken<List<upLoadDto>> {
  final AvatarUploadCallback callback;

  UploadListTypeToken(AvatarUploadCallback callback) {
    this.callback = callback;
  }
}
