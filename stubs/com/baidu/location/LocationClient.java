/*
 * . The device's
 * position is not measured: start() reports, on the main thread, one position read from the system
 * property stub.location ("lat,lon", e.g. -Dstub.location=30.52,114.36), by default 30.52,114.36.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final double DEFAULT_LATITUDE = 30.52;
    private static final double DEFAULT_LONGITUDE = 114.36;

    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();

    /**
     * The context is ignored, as this stub starts no location service; the Baidu SDK's client
     * needs it to bind to that service.
     */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        final BDLocation location = readLocation();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    private static BDLocation readLocation() {
        String setting = System.getProperty("stub.location");
        if (setting != null) {
            String[] parts = setting.split(",");
            try {
                return new BDLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
            } catch (RuntimeException e) {
                // not "lat,lon": the default below
            }
        }
        return new BDLocation(DEFAULT_LATITUDE, DEFAULT_LONGITUDE);
    }
}
