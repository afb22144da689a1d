/*
 * Defines the post and get contract: each takes a URL, a parameter map, a callback, a cache flag
 * and a decrypt flag. The constructor stores its context in the static appContext, so each new
 * instance replaces the context for every user of the field.
 */
package com.briviro.youngydd.net;

import android.content.Context;

import java.util.Map;

public abstract class RequestSender {
    public static Context appContext;
    public abstract void post(String url, Map<String, String> params, RequestCallback<String> getRspListener,
                              boolean shouldCache,boolean needDecrypt);
    public abstract void get(String url, Map<String, String> params, RequestCallback<String> getRspListener,
                              boolean shouldCache,boolean needDecrypt);

    public RequestSender(Context ctx) {
         appContext=ctx;
    }
}
