/*
 * Stand-in for the UnionPay payment plugin (not served by any registry here), written from the
 * calls in the first commit's com/unionpay/mobile/android/model/TradeInfo.java: the margins it copies.
 */
package com.unionpay.mobile.android.views.order;

public class OrderViewConfig {

    public static int leftMargin;
    public static int rightMargin;
}
