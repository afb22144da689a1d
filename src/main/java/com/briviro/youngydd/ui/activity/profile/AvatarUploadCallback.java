/*
 * Receives the avatar upload result from the xUtils HTTP client. Progress and failures are logged,
 * and a failure shows a toast. A successful reply is parsed as a JSON list whose first item
 * reports success and carries the uploaded avatar address. Both the list and the address are
 * stored on the profile activity, and a toast reports the outcome.
 */
package com.briviro.youngydd.ui.activity.profile;

import com.briviro.youngydd.mode.dto.upLoadDto;
import com.briviro.youngydd.util.LogHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 上传头像回调
 */
class AvatarUploadCallback extends RequestCallBack<String> {
  final MyProfileActivity activity;

  AvatarUploadCallback(MyProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onFailure(HttpException e, String s) {
    LogHelper.e("onFailure=" + s);
    // The failure toast shows the plain failure message.
    activity.showToast("上传失败");
  }

  @Override
  public void onLoading(long total, long current, boolean isUploading) {
    LogHelper.e("上传进度=" + current + "/" + total);
  }

  @Override
  public void onSuccess(ResponseInfo<String> responseInfo) {
    LogHelper.e("onSuccess=" + responseInfo.result + "  " + responseInfo.toString());
    // Stays false if any parse step throws, for example on an empty list where get(0) fails, so
    // every parse error ends in the failure toast.
    boolean isUploadSus = false;
    try {
      com.google.gson.Gson gson = new com.google.gson.Gson();
      Type type = new UploadListTypeToken(this).getType();
      activity.uploadList = (List<upLoadDto>) gson.fromJson(responseInfo.result, type);
      upLoadDto dto = activity.uploadList.get(0);
      isUploadSus = dto.isSuccess();
      activity.uploadedHeadUrl = dto.getObject();
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (isUploadSus) {
      activity.showToast("上传头像成功");
    } else {
      activity.showToast("上传失败");
    }
  }
}
