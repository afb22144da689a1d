/*
 * Handles the reply to a profile update. A toast reports success or failure, judged by
 * HttpHelper.isSuccess on the body. The user info is reloaded in every case, network failure
 * included, so the screen shows what the server holds.
 */
package com.briviro.youngydd.ui.activity.profile;

import com.android.volley.VolleyError;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;

/**
 * 修改资料回调
 */
class ModifyProfileCallback implements RequestCallback {
  final MyProfileActivity activity;

  ModifyProfileCallback(MyProfileActivity activity) {
    this.activity = activity;
  }

  /**
   * Network failures show a failure toast and reload user data.
   */
  @Override
  public void OnFail(VolleyError volleyError) {
    activity.showToast("修改失败");
    activity.loadUserInfo();
  }

  @Override
  public void onSuc(Object s) {
    handleResult((String) s);
  }

  /**
   * 处理请求结果
   * s
   */
  public void handleResult(String s) {
    //无论成功与否都重新加载用户数据
    if (HttpHelper.isSuccess(s)) {
      activity.showToast("修改成功");
      activity.loadUserInfo();
    } else {
      activity.showToast("修改失败");
      activity.loadUserInfo();
    }
  }
}
