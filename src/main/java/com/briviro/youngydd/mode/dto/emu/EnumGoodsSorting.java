/*
 * Four orderings, each with a display name; getNames and getValues build arrays in declaration
 * order, so index i in both refers to the same constant.
 */
package com.briviro.youngydd.mode.dto.emu;

/**
 *排序
 */
public enum EnumGoodsSorting {
    SALES_ASC ("销量升序"),
    SALES_DESC ("销量降序"),
    PRICE_ASC ("价格升序"),
    PRICE_DESC ("价格降序");

    private String name;

    private EnumGoodsSorting(String name) {
        this.name = name;
    }

    public static String[] getNames() {
        EnumGoodsSorting[] enumArray = EnumGoodsSorting.values();
        String[] result = new String[enumArray.length];
        for (int i = 0; i < result.length; i++) {
            EnumGoodsSorting enu = enumArray[i];
            result[i] = enu.getName();
        }
        return result;
    }

    /**
     * Returns constant names from the default toString, so valueOf on any entry, for example
     * "PRICE_DESC", gives that constant back.
     */
    public static String[] getValues() {
        EnumGoodsSorting[] enumArray = EnumGoodsSorting.values();
        String[] result = new String[enumArray.length];
        for (int i = 0; i < result.length; i++) {
            EnumGoodsSorting enu = enumArray[i];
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
