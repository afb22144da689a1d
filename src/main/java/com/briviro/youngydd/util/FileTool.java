package com.briviro.youngydd.util;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 缓存文件夹的大小和清除
 */
public class FileTool {

    public static long getFileFolderSize(String path) {
        return getSize(new File(path));
    }

    private static long getSize(File file) {
        if (!file.exists())
            return 0;
        if (file.isFile())
            return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null)
            for (File child : children)
                size += getSize(child);
        return size;
    }

    /**
     * 删除文件或文件夹 (连同其中的内容)
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists())
            return;
        File[] children = file.listFiles();
        if (children != null)
            for (File child : children)
                deleteFile(child);
        file.delete();
    }

    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024)
            return size + "B";
        if (size < 1024 * 1024)
            return df.format(size / 1024.0) + "KB";
        if (size < 1024L * 1024 * 1024)
            return df.format(size / (1024.0 * 1024)) + "MB";
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
