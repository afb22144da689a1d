/*
 * Stand-in for the UnionPay payment plugin (not served by any registry here), written from the
 * calls in the first commit's com/unionpay/mobile/android/model/TradeInfo.java: the element type of
 * its item lists.
 */
package com.unionpay.mobile.android.model;

public class OrderItem {
}
