/*
 * Sends requests through one Volley queue owned by a singleton. initialize creates the singleton
 * once; getInstance only returns it. post and get both append buildParams output to the URL, so
 * parameters travel in the query string even for POST. Each request's callback is wrapped in a
 * response listener and an error listener, given a 40 s timeout with one retry, and queued.
 */
package com.briviro.youngydd.net;

import android.content.Context;
import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.MustParaDto;
import com.briviro.youngydd.util.LogHelper;
import com.briviro.youngydd.util.StringTool;
import com.google.gson.Gson;

import java.util.Map;

public class VolleyRequestSender extends RequestSender {

    /**
     * This stays null until initialize runs; getInstance never creates it.
     */
    private static RequestSender instance = null;

    private RequestQueue requestQueue;
    private Context context;

    protected VolleyRequestSender(Context context) {
        super(context);
        this.requestQueue = Volley.newRequestQueue(context);
        this.context = context;
    }

    /**
     * This returns null until initialize has been called.
     */
    public static synchronized RequestSender getInstance() {
        return instance;
    }

    public static String buildParams(Map<String, String> params, boolean needDecrypt){
        String result="";
        // A null map gives "", so the URL receives only the "?" when it had none. A non-null map
        // is changed in place: mustParaDto and needResponseDecrypt are added to the caller's map.
        if (params != null) {
            MustParaDto mustParaDto=new MustParaDto();
            // Long.parseLong requires Const.userId to be a decimal number string; any other text
            // throws NumberFormatException.
            mustParaDto.setUserId(Long.parseLong(Const.userId));
            mustParaDto.setLatitude(Const.Lat.floatValue());
            mustParaDto.setLongitude(Const.lon.floatValue());
            LogHelper.e("LAT:"+Const.Lat.floatValue());
            LogHelper.e("LON:"+Const.lon.floatValue());
            mustParaDto.setPdaType(Build.MODEL);
            mustParaDto.setOrderSource("ANDROID");
            mustParaDto.setApplicationId(-101L);
            Gson gson=new Gson();
            params.put("mustParaDto",gson.toJson(mustParaDto));
            // the server is always asked for an encrypted response, whatever needDecrypt says
            params.put("needResponseDecrypt","true");
            for (String key : params.keySet()) {
                String value = params.get(key);
                // Entries with null or empty values are skipped. Every other value passes through
                // StringTool.getUTF8 and is appended after "&" with its key unchanged. The order
                // follows the map's iteration order.
                if (!(value == null || value.length() == 0)) {
                    result += "&" + key + "=" + StringTool.getUTF8(value);
                }
            }
        }
        return result;
    }

    public static synchronized void initialize(Context context) {
        // Later calls are ignored, so the first context passed is the one kept.
        if (instance == null) {
            instance = new VolleyRequestSender(context);
        }
    }

    @Override
    public void post(String url, Map<String, String> params, RequestCallback<String> getRspListener,
                     boolean shouldCache, boolean needDecrypt) {
        // For example, "a/b" becomes "a/b?&k=v", and "a/b?" becomes "a/b?&k=v" as well.
        url += (url.contains("?") ? "" : "?") + buildParams(params, needDecrypt);
        LogHelper.e("host=" + url);
        // POST pairs DecryptResponseListener with GetErrorListener; no parameters go into a body.
        ByteArrayRequest request = new ByteArrayRequest(Request.Method.POST, url,
                new DecryptResponseListener(this, getRspListener), new GetErrorListener(this, getRspListener));
        request.setShouldCache(shouldCache);
        // Volley's DefaultRetryPolicy allows 40000 ms for the first attempt and one retry. With a
        // multiplier of 1.0 the timeout grows by 40000 ms, so the retry gets 80000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(40000, 1, 1.0f));
        requestQueue.add(request);
    }

    @Override
    public void get(String url, Map<String, String> params, RequestCallback<String> getRspListener, boolean shouldCache, boolean needDecrypt) {
        url += (url.contains("?") ? "" : "?") + buildParams(params, needDecrypt);
        LogHelper.e("host=" + url);
        ByteArrayRequest request = new ByteArrayRequest(Request.Method.GET, url,
                new DebugResponseListener(this, getRspListener), new PostErrorListener(this, getRspListener));
        request.setShouldCache(shouldCache);
        request.setRetryPolicy(new DefaultRetryPolicy(40000, 1, 1.0f));
        requestQueue.add(request);
    }
}
