/*
 * Processes the startup reply for LaunchActivity in one of two modes fixed at construction, then
 * hands over to autoLogin. In city mode it caches the KEY_AREA_RESP_LIST array and the whole
 * reply. Otherwise it splices the given cached city list into the reply before caching it. Any
 * exception, like a network failure, shows a failure message on statusText, and the launch stops
 * there.
 */
package com.briviro.youngydd.ui.activity.maintab;

import com.android.volley.VolleyError;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.briviro.youngydd.util.SharedPreferencesTool;

import org.json.JSONObject;

class LaunchCallback implements RequestCallback {
    final LaunchActivity launchActivity;
    final boolean isCityRequest;
    final String cityListJson;

    LaunchCallback(LaunchActivity launchActivity, boolean isCityRequest, String cityListJson) {
        this.launchActivity = launchActivity;
        this.isCityRequest = isCityRequest;
        this.cityListJson = cityListJson;
    }

    @Override
    public void OnFail(VolleyError error) {
        launchActivity.statusText.setText("加载失败,请重新启动APP...");
    }

    public void handleLaunchResponse(String json) {
        LogHelper.e("启动接口》》》》》》" + json);
        try {

            if (isCityRequest) {
                JSONObject jo = new JSONObject(json);
                // optJSONArray returns null when the key is absent, so toString throws and the
                // catch reports the failure.
                String cities = jo.optJSONArray("KEY_AREA_RESP_LIST").toString();
                SharedPreferencesTool.setEditor(launchActivity.context, "share_launch_json_city", cities);
                SharedPreferencesTool.setEditor(launchActivity.context, "share_launch_json", json);
            } else {
                // Merge the cached city list into the response object
                StringBuffer sb = new StringBuffer("{KEY_AREA_RESP_LIST:");
                // The reply's outer braces are stripped and its fields are appended after the city
                // array. For example, cities [A] and reply {"k":1} give
                // {KEY_AREA_RESP_LIST:[A],"k":1}. A reply shorter than two characters makes
                // substring throw.
                sb.append(cityListJson).append(",").append(json.substring(1, json.length() - 1)).append("}");
                SharedPreferencesTool.setEditor(launchActivity.context, "share_launch_json", sb.toString());
            }
            launchActivity.autoLogin();
        } catch (Exception e) {
            e.printStackTrace();
            launchActivity.statusText.setText("加载失败,请重新启动APP...");
        }
    }

    @Override
    public void onSuc(Object response) {
        handleLaunchResponse((String) response);
    }}
