/*
 * Converts between millisecond timestamps, server date strings and display text, and phrases the
 * time elapsed since a start against the current clock. Methods that build their own
 * SimpleDateFormat create a new one on each call, using the default time zone.
 */
package com.briviro.youngydd.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间显示
 */
public class TimeTool {

    /**
     * 时间戳 (毫秒) 显示为 yyyy-MM-dd HH:mm
     */
    public static String parseTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    /**
     * 服务端的 yyyy-MM-dd HH:mm:ss 显示为 MM-dd HH:mm
     */
    public static String parseDate(String date) throws ParseException {
        // Throws ParseException when the text does not begin with yyyy-MM-dd HH:mm:ss; the output
        // drops the year and the seconds.
        Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date);
        return new SimpleDateFormat("MM-dd HH:mm").format(d);
    }

    public static String formatTimestamp(SimpleDateFormat format, Long time) {
        if (time == null)
            return "";
        return format.format(new Date(time));
    }

    public static String formatTimestamp(Long time) {
        return formatTimestamp(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), time);
    }

    /**
     * 从 start 到现在经过的时间，如 "1小时5分钟"
     */
    public static String calculateTime(Long start) {
        if (start == null)
            return "";
        // A start in the future clamps to 0, giving "0分钟". Example: 90061000 ms is 1501 minutes,
        // which is 1 day, 1501/60%24=1 hour and 1 minute, so "1天1小时1分钟".
        long minutes = Math.max(0, System.currentTimeMillis() - start) / 60000;
        long days = minutes / (24 * 60);
        long hours = minutes / 60 % 24;
        StringBuilder sb = new StringBuilder();
        if (days > 0)
            sb.append(days).append("天");
        // Zero days or hours are left out, but the minutes always appear.
        if (hours > 0)
            sb.append(hours).append("小时");
        sb.append(minutes % 60).append("分钟");
        return sb.toString();
    }
}
