/*
 * Reacts to the outcomes reported through f for one PaySelectActivity. a() posts the order id to
 * the pay-success URL, opens PayResultActivity as a success for the Alipay client, and closes the
 * selection screen. b() closes it after a delay toast, and c() only shows a failure toast, leaving
 * the screen open for another attempt.
 */
package com.briviro.youngydd.ui.activity.cart;

import android.content.Intent;

import com.alipay.f;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.util.IntentTool;

import java.util.HashMap;

class AlipayResultListener implements f {
    final PaySelectActivity activity;

    AlipayResultListener(PaySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.showToast("支付成功");
        HashMap<String, String> statusParams = new HashMap<String, String>();
        // The id comes from activity.order, and startAlipayPay only starts a payment once that
        // field is non-null.
        statusParams.put("orderrId", "" + activity.order.getId());
        HttpHelper.post(ApiUrls.paySuccessUrl + "?", statusParams, new PayStatusCallback(this), false, false);
        Intent intent = new Intent(activity.ct, PayResultActivity.class);
        intent.putExtra("SUCCESS", true);
        intent.putExtra("PAY_WAY", "支付宝客户端");
        intent.putExtra("orderId", "" + activity.order.getId());
        IntentTool.startActivity(activity.ct, intent);
        activity.finish();
    }

    @Override
    public void b() {
        activity.showToast("支付延迟");
        activity.finish();
    }

    @Override
    public void c() {
        activity.showToast("支付失败");
    }
}
