/*
 * Lazily builds one location client per provider instance, with the provider itself registered as
 * its listener, and copies the latitude and longitude of each non-null fix into Const's static
 * fields.
 */
package com.baidu;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.briviro.youngydd.common.Const;

/**
 * 定位：建好定位客户端并注册监听，每次拿到位置都写入 Const.Lat / Const.lon。
 */
public class MyLocationProvider implements BDLocationListener {

    private LocationClient locationClient;

    /**
     * Only the first call creates and registers the client; later calls return that same client
     * and ignore the context passed in.
     */
    public LocationClient getInstance(Context context) {
        if (locationClient == null) {
            locationClient = new LocationClient(context);
            locationClient.registerLocationListener(this);
        }
        return locationClient;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null fix leaves the last stored coordinates unchanged.
        if (location == null) {
            return;
        }
        Const.Lat = location.getLatitude();
        Const.lon = location.getLongitude();
    }
}
