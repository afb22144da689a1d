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
   * On failure the data is reloaded so the list shows the real state.
   */
  @Override
  public void OnFail(VolleyError volleyError) {
    activity.loadNetData();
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
