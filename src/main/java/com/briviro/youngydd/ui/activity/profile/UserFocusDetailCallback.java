/*
 * Loads a person's focus detail for the profile screen. When HttpHelper reports success, the body
 * is parsed into a wrapped focus detail, stored on the activity and applied to the UI. The loading
 * indicator is dismissed on network failure and after every reply, including unsuccessful ones.
 */
package com.briviro.youngydd.ui.activity.profile;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.mode.dto.user.UserFocusDetailDto;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;

import java.lang.reflect.Type;

/**
 * 关注详情请求回调
 */
class UserFocusDetailCallback implements RequestCallback {
  final PeopleProfileActivity activity;

  UserFocusDetailCallback(PeopleProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void OnFail(VolleyError volleyError) {
    activity.dissmissLoading();
  }

  @Override
  public void onSuc(Object s) {
    handleResponse((String) s);
  }

  /**
   * JSON解析用户资料
   * s
   */
  public void handleResponse(String s) {
    //请求成功，封装用户资料
    if (HttpHelper.isSuccess(s)) {
      com.google.gson.Gson gson = new com.google.gson.Gson();
      Type type = new FocusDetailTypeToken(this).getType();
      BasicResponse<UserFocusDetailDto> response = (BasicResponse<UserFocusDetailDto>) gson.fromJson(s, type);
      activity.focusDetail = response.getObject();
      // setUIData runs only after focusDetail has been stored, so it works with the newly loaded
      // detail.
      activity.setUIData();
    }
    activity.dissmissLoading();
  }
}
