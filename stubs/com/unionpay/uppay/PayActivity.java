/*
 * Stand-in for the UnionPay payment plugin (not served by any registry here), written from the
 * app's calls: the screen UPPayAssistEx starts. Billing is not rebuilt and answers unpaid: it
 * closes at once with the result extra "pay_result" = "cancel". Only a test's own call to
 * setPayResultForTest may set another answer ("success" or "fail"; null restores "cancel").
 */
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {

    private static String payResultForTest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("pay_result", payResultForTest == null ? "cancel" : payResultForTest);
        setResult(RESULT_OK, data);
        finish();
    }

    /** For tests only; nothing in the app calls it. */
    public static void setPayResultForTest(String payResult) {
        payResultForTest = payResult;
    }
}
