/*
 * A logging facade with overloads shaped like android.util.Log's. Every method ignores its
 * arguments and returns 0, so calls from EmojiUtil, AtClickableSpan and elsewhere produce no log
 * output.
 */
package com.briviro.youngydd.util;

public class LogHelper {
    private static final String TAG = "com.youngydd";

    public static int d(String msg) {
        return 0;
    }

    public static int d(String tag, String msg) {
        return 0;
    }

    /**
     * Callers still build their message strings, such as "id========" + id, before the call
     * discards them.
     */
    public static int e(String msg) {
        return 0;
    }

    public static int e(String tag, String msg) {
        return 0;
    }

    public static int e(String tag, String msg, Throwable throwable) {
        return 0;
    }

    public static int e(String tag, String msg, Exception e) {
        return 0;
    }


    public static int i(String msg) {
        return 0;
    }

    public static int i(String tag, String msg) {
        return 0;
    }

    public static int v(String tag,String msg){
        return 0;
    }
    public static int w(String tag, String msg) {
        return 0;

    }

    public static int w(String msg) {
        return 0;
    }

    public static int w(String tag, Exception e) {
        return 0;
    }
}
