/*
 * System message record holding content, title, type, sender nickname and icon, user ID, object
 * ID, push message ID and both creation and send times. Unlike the order message type it extends
 * nothing, so it declares its own id field. Values pass through plain getters and setters with no
 * checks, and every field starts as null.
 */
package com.briviro.youngydd.mode.dto;

import java.io.Serializable;

/**
 * 系统消息
 * 
 */
public class MessageSystemDto implements Serializable {
    /**
     * Fixed so serialized copies stay compatible while fields are unchanged.
     */
    private static final long serialVersionUID = 1L;
    private String content;// 消息的内容
    /**
     * createTime and sendTime are separate fields; neither setter touches the other, so they can
     * differ or be null on their own.
     */
    private Long createTime;// 消息的创建时间
    /**
     * Declared here as a boxed Long since this class has no base type to supply an id; it stays
     * null until set.
     */
    private Long id;// ID
    private String messageTitle;// 消息的标题
    /**
     * Held as free text; nothing here limits it to known values.
     */
    private String messageType;// 消息的类型
    private String nickName;// 用户昵称
    private String userIcon;// 用户头像
    /**
     * Boxed Long, separate from id, so a message can carry its own ID and a user ID at once.
     */
    private Long userId;// 用户的ID值
    private String objectId;// 消息VID
    /**
     * Plain string copied in and out unchanged; uniqueness is not checked here.
     */
    private String pushMessageID;// 消息推送唯一id
    private Long sendTime;// 消息的发送时间

    public String getContent() {
        return content;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getPushMessageID() {
        return pushMessageID;
    }

    public Long getSendTime() {
        return sendTime;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public Long getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setPushMessageID(String pushMessageID) {
        this.pushMessageID = pushMessageID;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

}
