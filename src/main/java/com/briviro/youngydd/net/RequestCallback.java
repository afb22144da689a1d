/*
 * A two-outcome callback: the response listeners call onSuc with the decoded body, or OnFail with
 * a VolleyError.
 */
package com.briviro.youngydd.net;

import com.android.volley.VolleyError;

public interface RequestCallback<T> {
     void OnFail(VolleyError error);
     void onSuc(T res);
}
