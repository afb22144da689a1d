/*
 * Stand-in for the UnionPay payment plugin (not served by any registry here), written from the
 * calls in the first commit's com/unionpay/mobile/android/model/TradeInfo.java: a type it creates
 * and holds; it does nothing.
 */
package com.unionpay.mobile.android.plugin;

public class PluginHandle {
}
