package com.briviro.youngydd.util;

import android.content.Context;

/**
 * 屏幕尺寸和图片尺寸
 */
public class DensityUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 拼在图片地址后的尺寸参数，如 "@300w_300h_90Q.png"
     */
    public static String getImageSizePrefix(Context context, float width, float height) {
        return "@" + (int) width + "w_" + (int) height + "h_90Q.png";
    }
}
