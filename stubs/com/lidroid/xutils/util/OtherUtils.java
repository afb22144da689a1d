/*
 * Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry here), written from the
 * app's calls: the disk cache folder that BitmapUtils fills and Settings measures and clears.
 */
package com.lidroid.xutils.util;

import android.content.Context;

import java.io.File;

public class OtherUtils {

    private OtherUtils() {
    }

    /**
     * Path of the folder dirName in the app's cache folder; the folder is created if missing.
     */
    public static String getDiskCacheDir(Context context, String dirName) {
        File dir = new File(context.getCacheDir(), dirName);
        dir.mkdirs();
        return dir.getPath();
    }
}
