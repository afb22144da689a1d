/*
 * Five payment types, each with a display name; getNames and getValues build arrays in declaration
 * order, so index i in both refers to the same constant.
 */
package com.briviro.youngydd.mode.dto.emu;

/**
 *支付类型
 */
public enum EnumPayType {
    ONLINE ("在线支付"),
    DELIVERY ("货到付款"),
    ALIPAY("支付宝"),
    YIPAY("翼支付"),
    UNIONPAY ("银联");

    private String name;

    private EnumPayType(String name) {
        this.name = name;
    }

    public static String[] getNames() {
        EnumPayType[] enumArray = EnumPayType.values();
        String[] result = new String[enumArray.length];
        for (int i = 0; i < result.length; i++) {
            EnumPayType enu = enumArray[i];
            result[i] = enu.getName();
        }
        return result;
    }

    /**
     * Uses the default toString, so index 0 is "ONLINE" and index 4 is "UNIONPAY".
     */
    public static String[] getValues() {
        EnumPayType[] enumArray = EnumPayType.values();
        String[] result = new String[enumArray.length];
        for (int i = 0; i < result.length; i++) {
            EnumPayType enu = enumArray[i];
            result[i] = enu.toString();
        }
        return result;
    }

    public String getName() {
        return name;
    }

    /**
     * Changes the single shared constant, so later getNames calls see it.
     */
    public void setName(String name) {
        this.name = name;
    }

}
