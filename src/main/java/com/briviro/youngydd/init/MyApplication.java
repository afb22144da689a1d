/*
 * Sets up the app-wide libraries once per process, when the Application is created: the Volley
 * request sender, JPush in debug mode, the Baidu map SDK and ShareSDK. A location client is taken
 * from MyLocationProvider and started at once. It is kept in a field and is not stopped in this
 * class.
 */
package com.briviro.youngydd.init;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

import com.baidu.MyLocationProvider;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.briviro.youngydd.net.VolleyRequestSender;

public class MyApplication extends Application {

	private LocationClient locationClient;
	private MyLocationProvider locationProvider;

	@Override
	public void onCreate() {
		super.onCreate();
		VolleyRequestSender.initialize(getApplicationContext());
		// 初始化极光推送
		JPushInterface.init(this);
		JPushInterface.setDebugMode(true);

		// 初始化百度地图
		SDKInitializer.initialize(getApplicationContext());
		locationProvider = new MyLocationProvider();
		locationClient = locationProvider.getInstance(getApplicationContext());
		locationClient.start();

        // 初始化ShareSDK
        ShareSDK.initSDK(this);
	}
}
