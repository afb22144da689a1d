/*
 * Stand-in for the Alipay client (not served by any registry here), written from the app's calls
 * and under the name its code uses: a() encodes bytes as Base64 text.
 */
package com.alipay;

import android.util.Base64;

public class a_2 {

    private a_2() {
    }

    public static String a(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
