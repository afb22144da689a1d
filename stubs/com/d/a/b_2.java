/*
 * Stand-in for an analytics SDK (not served by any registry here), written from the app's calls and
 * under the name its code uses: the session hooks BaseFragmentActivity calls, a() on pause and b()
 * on resume. The service is not rebuilt; they record nothing.
 */
package com.d.a;

import android.content.Context;

public class b_2 {

    private b_2() {
    }

    public static void a(Context context) {
    }

    public static void b(Context context) {
    }
}
