/*
 * Wraps one private SharedPreferences file, reading and writing string and int values by key.
 * Every write uses commit, which saves synchronously before returning. clearEditor wipes every key
 * in the file at once.
 */
package com.briviro.youngydd.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储，所有数据在同一个文件中
 */
public class SharedPreferencesTool {
    /**
     * All keys share this one file, so two callers that use the same key overwrite each other.
     */
    private static final String NAME = "youngydd_share";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getSharedPreferences(Context context, String key, String defValue) {
        return get(context).getString(key, defValue);
    }

    public static int getSharedPreferences(Context context, String key, int defValue) {
        return get(context).getInt(key, defValue);
    }

    public static void setEditor(Context context, String key, String value) {
        get(context).edit().putString(key, value).commit();
    }

    public static void setEditor(Context context, String key, int value) {
        get(context).edit().putInt(key, value).commit();
    }

    public static void clearEditor(Context context) {
        get(context).edit().clear().commit();
    }
}
