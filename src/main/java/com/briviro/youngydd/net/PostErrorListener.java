/*
 * Receives the Volley error for GET requests built by VolleyRequestSender, logs it and passes it
 * to the caller's OnFail. Any exception thrown there is caught and printed rather than propagated.
 */
package com.briviro.youngydd.net;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.briviro.youngydd.util.LogHelper;

class PostErrorListener implements ErrorListener {

    final VolleyRequestSender client;
    final RequestCallback callback;

    public void onErrorResponse(VolleyError err) {
        LogHelper.e("onErrorResponse=" + err.toString());
        try {
            callback.OnFail(err);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    PostErrorListener(VolleyRequestSender client, RequestCallback callback) {
        super();
        this.client = client;
        this.callback = callback;
    }
}
