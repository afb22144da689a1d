/*
 * Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry here), written from the
 * app's calls: only the request method the app passes to HttpUtils.send.
 */
package com.lidroid.xutils.http.client;

public final class HttpRequest {

    private HttpRequest() {
    }

    public enum HttpMethod {
        POST
    }
}
