/*
 * Five statuses, each with a display name; getNames and getValues build arrays in declaration
 * order, so index i in both refers to the same constant.
 */
package com.briviro.youngydd.mode.dto.emu;

/**
 *代发申请状态
 */
public enum EnumApplySenderStatus {
    VISITOR ("游客"),
    PENDING ("待审核"),
    REJECTED ("驳回"),
    APPROVED ("通过"),
    REVOKED ("撤销");

    private String name;

    private EnumApplySenderStatus(String name) {
        this.name = name;
    }

    public static String[] getNames() {
        EnumApplySenderStatus[] enumArray = EnumApplySenderStatus.values();
        String[] result = new String[enumArray.length];
        for (int i = 0; i < result.length; i++) {
            EnumApplySenderStatus enu = enumArray[i];
            result[i] = enu.getName();
        }
        return result;
    }

    /**
     * Uses the default toString, giving constant names such as "VISITOR" at index 0 and "REVOKED"
     * at index 4.
     */
    public static String[] getValues() {
        EnumApplySenderStatus[] enumArray = EnumApplySenderStatus.values();
        String[] result = new String[enumArray.length];
        for (int i = 0; i < result.length; i++) {
            EnumApplySenderStatus enu = enumArray[i];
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
