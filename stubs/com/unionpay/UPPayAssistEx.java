/*
 * Stand-in for the UnionPay payment plugin (not served by any registry here), written from the
 * app's calls: startPayByJAR starts the given pay screen for a result, with the trade number tn and
 * mode as extras. The answer comes back to the activity's onActivityResult in "pay_result".
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {

    private static final int REQUEST_CODE = 10;

    private UPPayAssistEx() {
    }

    public static void startPayByJAR(Activity activity, Class<?> payActivity, String spId, String sysProvider,
                                     String tn, String mode) {
        Intent intent = new Intent(activity, payActivity);
        intent.putExtra("tn", tn);
        intent.putExtra("mode", mode);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
