/*
 * Static helpers that format text for display and check user input with regular expressions.
 * getUTF8 and getTime turn null into an empty string, while encryptPhoneNum returns null
 * unchanged. Each matcher returns false for null.
 */
package com.briviro.youngydd.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringTool {

    /**
     * URL 编码 (UTF-8)，用于拼在地址后的参数值
     */
    public static String getUTF8(String value) {
        if (value == null)
            return "";
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // If the UTF-8 lookup throws, the raw value is returned unencoded.
            return value;
        }
    }

    /**
     * 时间戳 (毫秒) 显示为 yyyy-MM-dd HH:mm，空值为 ""
     */
    public static String getTime(Long time) {
        if (time == null)
            return "";
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    /**
     * 网页内容中的图片按屏幕宽度缩放
     */
    public static String dealWebImage(String html) {
        // The style block is prepended so it applies to every img in the content, e.g. a picture
        // wider than the view shrinks to fit and keeps its aspect ratio.
        return "<style>img{max-width:100%;height:auto;}</style>" + (html == null ? "" : html);
    }

    /**
     * 保留一位小数
     */
    public static float dealFloat(float value) {
        // Scales by 10, rounds to nearest, then scales back: 3.46 gives round(34.6)=35, which
        // becomes 3.5.
        return Math.round(value * 10) / 10f;
    }

    /**
     * 金额保留两位小数
     */
    public static String dealDouble(double value) {
        // The 0.00 pattern always shows two decimals and a leading zero: 5 gives 5.00 and 0.5
        // gives 0.50.
        return new DecimalFormat("0.00").format(value);
    }

    /**
     * 手机号中间四位显示为 *
     */
    public static String encryptPhoneNum(String phone) {
        // Strings shorter than 11 characters come back unchanged; otherwise characters 3 to 6 are
        // masked, e.g. 13812345678 becomes 138****5678.
        if (phone == null || phone.length() < 11)
            return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 昵称只能包含数字、中文或英文字符
     */
    public static boolean mateNickName(String nickName) {
        // The ranges cover digits, ASCII letters and the common CJK block, so spaces, punctuation
        // and an empty string fail.
        return nickName != null && Pattern.matches("[0-9a-zA-Z\\u4e00-\\u9fa5]+", nickName);
    }

    public static boolean mateEmail(String email) {
        return email != null && Pattern.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+", email);
    }

    /**
     * 11 位手机号
     */
    public static boolean matePhoneNumber(String phone) {
        // Exactly eleven digits starting with 1, with no spaces, dashes or country prefix.
        return phone != null && Pattern.matches("1\\d{10}", phone);
    }

    /**
     * 收货人姓名、地址：不能包含特殊字符
     */
    public static boolean mateShouhuoName(String name) {
        return name != null && Pattern.matches("[0-9a-zA-Z\\u4e00-\\u9fa5]+", name);
    }
}
