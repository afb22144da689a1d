/*
 * Request callback for the shopping cart screen. When any reply arrives, it logs the reply and
 * wipes the local SharedPreferences through the helper tool. A network failure only prints the
 * error.
 */
package com.briviro.youngydd.ui.activity.profile;

import com.android.volley.VolleyError;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.briviro.youngydd.util.SharedPreferencesTool;

/**
 * 清除本地设置回调
 */
class ClearPreferencesCallback implements RequestCallback {
  final ShoppingCartActivity activity;

  ClearPreferencesCallback(ShoppingCartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void OnFail(VolleyError volleyError) {
    volleyError.printStackTrace();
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
    // The reply is not checked for success; any reply triggers the clear.
    LogHelper.e(s);
    //清除本地SharedPreferences数据
    SharedPreferencesTool.clearEditor(activity.ct);
  }
}
