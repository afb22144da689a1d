/*
 * Thirteen message types, each with a display name; there is no getNames or getValues helper, and
 * values() lists the constants in declaration order.
 */
package com.briviro.youngydd.mode.dto.emu;

/**
 * 推送消息类型
 */
public enum EnumPushMessageType {
    TXT ("消息"),
    NOTIFICATION ("通知"),
    RICH ("富媒体"),
    TXTANDNOTIFICATION ("消息和通知"),
    CHAT ("私信"),
    ADD_FRIEND ("添加好友"),
    AGREE_ADD_FRIEND ("同意添加好友"),
    DISAGREE_ADD_FRIEND ("不同意添加好友"),
    ADD_TASK ("新增发布"),
    HANDLE_TASK ("任务被接"),
    CONFIRM_TASK ("确认任务"),
    EXPIRE_TASK ("任务过期"),
    DELETE_TASK ("删除任务");

    private String name;

    private EnumPushMessageType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Changes the single shared constant, so every user of it sees the new name.
     */
    public void setName(String name) {
        this.name = name;
    }

}
