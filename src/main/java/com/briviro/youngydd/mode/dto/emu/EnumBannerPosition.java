/*
 * Four positions, each with a display name; getNames and getValues build arrays in declaration
 * order, so index i in both refers to the same constant.
 */
package com.briviro.youngydd.mode.dto.emu;

/**
 *广告位
 */
public enum EnumBannerPosition {
    APP_INDEX ("app首页"),
    WEB_INDEX ("web首页"),
    WAP_INDEX("wap首页"),
    APP_SHOP_INDEX("app商城首页");

    private String name;

    private EnumBannerPosition(String name) {
        this.name = name;
    }

    public static String[] getNames() {
        EnumBannerPosition[] enumArray = EnumBannerPosition.values();
        String[] result = new String[enumArray.length];
        for (int i = 0; i < result.length; i++) {
            EnumBannerPosition enu = enumArray[i];
            result[i] = enu.getName();
        }
        return result;
    }

    /**
     * Uses the default toString, so index 0 is "APP_INDEX" and index 3 is "APP_SHOP_INDEX".
     */
    public static String[] getValues() {
        EnumBannerPosition[] enumArray = EnumBannerPosition.values();
        String[] result = new String[enumArray.length];
        for (int i = 0; i < result.length; i++) {
            EnumBannerPosition enu = enumArray[i];
            result[i] = enu.toString();
        }
        return result;
    }

    public String getName() {
        return name;
    }

    /**
     * Changes the single shared constant, so later getNames calls return the new name.
     */
    public void setName(String name) {
        this.name = name;
    }

}
