package com.briviro.youngydd.ui.activity.profile;

import com.android.volley.VolleyError;
import com.briviro.youngydd.net.RequestCallback;

/**
 * 成为大神请求回调
 */
class IamMasterCallback implements RequestCallback {
  final IamMasterActivity activity;

  IamMasterCallback(IamMasterActivity activity) {
    this.activity = activity;
  }

  /**
   * Failures are ignored: no message is shown and no reload happens.
   */
  @Override
  public void OnFail(VolleyError volleyError) {

  }

  @Override
  public void onSuc(Object s) {
    handleResponse((String) s);
  }

  /**
   * 处理请求结果
   * s
   */
  public void handleResponse(String s) {
    // Reloads on any successful reply; the body s is not inspected.
    activity.loadNetData();
  }
}
