/*
 * Stand-in for the Alipay payment helper (not served by any registry here), written from the app's
 * calls and under the name its code uses: c_2(activity), a(f) sets the listener, a(order) pays.
 * Billing is not rebuilt and answers unpaid: a(order) reports f.c() on the main thread. Only a
 * test's own call to setResultStatusForTest may set another answer ("9000" paid -> f.a(),
 * "8000" being confirmed -> f.b(); null restores the unpaid answer).
 */
package com.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.briviro.youngydd.mode.dto.OrderrDto;

public class c_2 {

    private static String resultStatusForTest;

    private f listener;

    public c_2(Activity activity) {
    }

    public void a(f listener) {
        this.listener = listener;
    }

    public void a(OrderrDto order) {
        final f l = listener;
        final String status = resultStatusForTest;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if ("9000".equals(status)) {
                    l.a();
                } else if ("8000".equals(status)) {
                    l.b();
                } else {
                    l.c();
                }
            }
        });
    }

    /** For tests only; nothing in the app calls it. */
    public static void setResultStatusForTest(String resultStatus) {
        resultStatusForTest = resultStatus;
    }
}
