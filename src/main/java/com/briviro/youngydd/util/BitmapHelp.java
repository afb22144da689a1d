package com.briviro.youngydd.util;

import android.content.Context;

import com.lidroid.xutils.BitmapUtils;

/**
 * 图片加载 (xUtils BitmapUtils)
 */
public class BitmapHelp {

    public static BitmapUtils getBitmapUtils(Context context) {
        return new BitmapUtils(context);
    }
}
