/*
 * Splash screen that shows the app version, then requests startup data and passes the cached city
 * list to LaunchCallback. That callback stores the reply and calls autoLogin. autoLogin restores
 * the saved school, then either posts the saved credentials through LoginCallback or opens
 * MainTabActivity and finishes. statusText is package-visible so the callback can report failures
 * on it.
 */
package com.briviro.youngydd.ui.activity.maintab;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivityNew;
import com.briviro.youngydd.util.IntentTool;
import com.briviro.youngydd.util.LogHelper;
import com.briviro.youngydd.util.SharedPreferencesTool;

import java.util.HashMap;
import java.util.Map;

public class LaunchActivity extends BaseFragmentActivityNew {

    TextView statusText;
    private TextView versionText;
    long startTime = 0l;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_launch);
    }

    @Override
    public void initUI() {
        statusText = (TextView) findViewById(R.id.activity_launch_size_tv);
        versionText = (TextView) findViewById(R.id.version_text);

        // Any failure reading the package info is swallowed, leaving the version label as the
        // layout set it.
        try {
            PackageInfo packageInfo = getPackageManager()
                    .getPackageInfo(getPackageName(), 0);

            String versionName = packageInfo.versionName;
            versionText.setText("版本号:  " + versionName);
        } catch (Exception e) {
        }

        loadLaunchData();
    }

    public void loadLaunchData() {
        loadCities();
    }

    private void loadCities() {
        // This is empty when no list has been cached yet. It is handed to the callback, which
        // reads it only when isCityRequest is false.
        String cities = SharedPreferencesTool.getSharedPreferences(context, "share_launch_json_city","");
        LogHelper.e("启动>>>>>>cities>>>>" + cities);
        Map<String, String> params = new HashMap<String, String>();
        // Sent together with a true isCityRequest flag, so the callback expects KEY_AREA_RESP_LIST
        // in the reply.
        params.put("isNeedCity", true + "");
        HttpHelper.get(ApiUrls.startUrl + "?", params, new LaunchCallback(this,true, cities), false, true);
    }

    @Override
    public void loadNetData() {

    }

    /**
     * Called by LaunchCallback once startup data is stored. Both saved credentials must be
     * non-empty to send a login request; otherwise the user goes straight to the main tabs.
     */
    final void autoLogin() {
        // The school a guest chose last time (ChooseSchoolActivity saves it); a login replaces it.
        SharedPreferences prefer = getSharedPreferences("marketPrefer", Context.MODE_PRIVATE);
        // The current Const values serve as defaults, so when nothing is saved the school stays as
        // it was.
        Const.SCHOOL = prefer.getString("school", Const.SCHOOL);
        Const.SchoolId = prefer.getLong("schoolID", Const.SchoolId);
        String loginName = SharedPreferencesTool.getSharedPreferences(context, "share_login_name","");
        String password = SharedPreferencesTool.getSharedPreferences(context, "share_password","");
        if (!TextUtils.isEmpty(loginName) && !TextUtils.isEmpty(password)) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("loginName", "" + loginName);
            params.put("password", "" + password);
            params.put("needRequestDecrypt", "true");
            HttpHelper.post(ApiUrls.loginUrl + "?", params, new LoginCallback(this), false, true);
        } else {
            IntentTool.startActivity(context, MainTabActivity.class);
            finish();
        }
    }

    /**
     * Registers the username as the JPush alias; JpushTagAliasCallback receives the result.
     */
    void setPushAlias(String username) {

        JPushInterface.setAlias(context, username, new JpushTagAliasCallback(this));
    }
}
