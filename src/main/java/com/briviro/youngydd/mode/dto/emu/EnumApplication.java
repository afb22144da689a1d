/*
 * Fixed list of six client applications, each with a string id and a display name; the two static
 * helpers turn the constants into arrays in declaration order.
 */
package com.briviro.youngydd.mode.dto.emu;

/**
 *应用
 */
public enum EnumApplication {
    APP ("-100","APP"),
    ANDROID ("-101","ANDROID"),
    IOS ("-102","IOS"),
    WEB ("-103","WEB"),
    WAP ("-104","WAP"),
    WEIXIN ("-105","微信");

    private String id;
    private String name;

    private EnumApplication(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Reads each constant's current name, so index 5 holds WEIXIN's display name, not the text
     * "WEIXIN".
     */
    public static String[] getNames() {
        EnumApplication[] enumArray = EnumApplication.values();
        String[] result = new String[enumArray.length];
        for (int i = 0; i < result.length; i++) {
            EnumApplication enu = enumArray[i];
            result[i] = enu.getName();
        }
        return result;
    }

    /**
     * toString is not overridden, so these are constant names: index 0 is "APP", index 5 is
     * "WEIXIN".
     */
    public static String[] getValues() {
        EnumApplication[] enumArray = EnumApplication.values();
        String[] result = new String[enumArray.length];
        for (int i = 0; i < result.length; i++) {
            EnumApplication enu = enumArray[i];
            result[i] = enu.toString();
        }
        return result;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Each constant is a single shared instance, so a value set here is seen by every user of it.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

}
