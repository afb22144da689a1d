/*
 * Handles the byte response of a POST sent by VolleyRequestSender. It runs the bytes through
 * DefaultEncryptor's encodeBytes and decodes the result as UTF-8 for the caller's onSuc. Any
 * exception in those steps is reported through OnFail as a VolleyError carrying the exception
 * text.
 */
package com.briviro.youngydd.net;

import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.briviro.youngydd.crypto.DefaultEncryptor;
import com.briviro.youngydd.util.LogHelper;

class DecryptResponseListener implements Listener<byte[]> {
    final VolleyRequestSender client;
    final RequestCallback callback;

    DecryptResponseListener(VolleyRequestSender client,RequestCallback callback) {
        super();
        this.client=client;
        this.callback=callback;
    }

    public void handleResponse(byte[] response) {
        String result;
        try {
            byte[] decrypted = DefaultEncryptor.getInstance().encodeBytes(response);
            result = new String(decrypted, "UTF-8");
            LogHelper.e("httplog", result);
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.e("Exception="+response.toString());
            // The caller cannot tell a decoding failure from a network error, because both arrive
            // as a VolleyError in OnFail.
            callback.OnFail(new VolleyError(e.toString()));
            return;
        }
        // A throwing success callback is only logged, so no failure is reported after success.
        try {
            // onSuc is reached only when decoding finished, so each response triggers exactly one
            // of the two callbacks.
            callback.onSuc(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(byte[] response) {
        handleResponse(response);
    }
}
