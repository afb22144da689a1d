/*
 * Receives the Volley error for POST requests built by VolleyRequestSender, logs it and forwards
 * it to the caller's OnFail. Any exception thrown by OnFail is caught and printed, so it does not
 * propagate out of the listener.
 */
package com.briviro.youngydd.net;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.briviro.youngydd.util.LogHelper;

class GetErrorListener implements ErrorListener
{

    final VolleyRequestSender client;
    private final RequestCallback callback;

    public void onErrorResponse(VolleyError err)
    {
   LogHelper.e("onErrorResponse="+err.toString());
        try
        {
            callback.OnFail(err);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    GetErrorListener(VolleyRequestSender client, RequestCallback callback)
    {
        super();
        this.client = client;
        this.callback = callback;
    }
}
