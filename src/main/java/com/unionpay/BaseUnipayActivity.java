/*
 * Subclasses must implement all four abstract methods. The dispatch here runs on every activity
 * result, whatever the request code, so any returned intent that carries a recognised pay_result
 * triggers a callback.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;

/**
 * 银联支付基类：子类用 doStartUnionPayPlugin 启动支付插件，插件返回的 pay_result
 * （success / fail / cancel）在这里分到 OnUniPaySuccess / OnUniPayFalse / OnUniPayCancle。
 */
public abstract class BaseUnipayActivity extends BaseFragmentActivity {

    public abstract void doStartUnionPayPlugin(Activity activity, String tn, String mode);

    public abstract void OnUniPaySuccess();

    public abstract void OnUniPayFalse();

    public abstract void OnUniPayCancle();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code and result code are ignored. A null intent, a missing extra or any
        // other value calls none of the callbacks, and matching ignores case, so "SUCCESS" also
        // counts.
        String payResult = data == null ? null : data.getStringExtra("pay_result");
        if ("success".equalsIgnoreCase(payResult)) {
            OnUniPaySuccess();
        } else if ("fail".equalsIgnoreCase(payResult)) {
            OnUniPayFalse();
        } else if ("cancel".equalsIgnoreCase(payResult)) {
            OnUniPayCancle();
        }
    }
}
