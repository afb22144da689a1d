/*
 * Receives the response to the pay-success report that AlipayResultListener posts. Neither the
 * failure nor the success path acts on the result, so the user flow neither waits for this request
 * nor reacts to it.
 */
package com.briviro.youngydd.ui.activity.cart;

import com.android.volley.VolleyError;
import com.briviro.youngydd.net.RequestCallback;

class PayStatusCallback implements RequestCallback {
    final AlipayResultListener callback;

    PayStatusCallback(AlipayResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void OnFail(VolleyError error) {}

    @Override
    public void onSuc(Object json) {
        onStatusResponse((String) json);
    }

    public void onStatusResponse(String json) {

    }
}
