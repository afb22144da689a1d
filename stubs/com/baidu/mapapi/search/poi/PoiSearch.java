/*
 * . The map service is
 * not rebuilt: searchNearby looks through the small list of named places in PLACES (placed around
 * LocationClient's default position) for names that contain the keyword, within the radius, and
 * reports them nearest first to the listener on the main thread.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PoiSearch {

    /** name, latitude, longitude */
    private static final Object[][] PLACES = {
            {"东湖大学", 30.528, 114.365},
            {"南湖师范大学", 30.500, 114.355},
            {"江城理工大学", 30.548, 114.330},
            {"东湖公园", 30.550, 114.380},
            {"北岸科技大学", 30.640, 114.400},
    };

    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        final List<PoiInfo> found = new ArrayList<PoiInfo>();
        final Map<PoiInfo, Double> distances = new HashMap<PoiInfo, Double>();
        for (Object[] place : PLACES) {
            String name = (String) place[0];
            double distance = distance(option.location.latitude, option.location.longitude,
                    (Double) place[1], (Double) place[2]);
            if ((option.keyword == null || name.contains(option.keyword)) && distance <= option.radius) {
                PoiInfo info = new PoiInfo();
                info.name = name;
                found.add(info);
                distances.put(info, distance);
            }
        }
        // Results are always ordered nearest first, whatever option.sortType holds; the SDK's
        // search follows the sort type it is given.
        Collections.sort(found, new Comparator<PoiInfo>() {
            @Override
            public int compare(PoiInfo a, PoiInfo b) {
                return Double.compare(distances.get(a), distances.get(b));
            }
        });
        final OnGetPoiSearchResultListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    l.onGetPoiResult(new PoiResult(found));
                }
            });
        }
        // Always true here, even when nothing matched; the SDK's return value tells whether the
        // search request could be sent.
        return true;
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
