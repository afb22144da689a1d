/*
 * Parses the user info reply into a user record with GsonUtil, stores it in the shared CommonData
 * instance and refreshes the profile UI; network failures are ignored.
 */
package com.briviro.youngydd.ui.activity.profile;

import com.android.volley.VolleyError;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.GsonUtil;

/**
 * 用户信息请求回调
 */
class UserInfoCallback implements RequestCallback {

  final MyProfileActivity activity;

  UserInfoCallback(MyProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void OnFail(VolleyError volleyError) {

  }

  @Override
  public void onSuc(Object s) {
    parseUserInfo((String) s);
  }

  /**
   * JSON解析用户信息
   * s
   */
  public void parseUserInfo(String s) {
    UserDto userDto = GsonUtil.toDomain(s, UserDto.class);
    // The record is stored before setUIData runs, so the refresh sees the new data.
    CommonData.getInstance(activity.ct).setUserInfo(userDto);
    activity.setUIData();
  }
}
