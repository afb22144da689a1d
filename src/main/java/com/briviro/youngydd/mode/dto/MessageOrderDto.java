/*
 * Order message extending BaseBeanDto with content, title, object ID, push message ID and send
 * time. Every field passes unchanged through its getter and setter, and nothing checks or formats
 * the values, so any of them can be null.
 */
package com.briviro.youngydd.mode.dto;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;

import java.io.Serializable;

/**
 * 消息实体- 订单消息
 * 
 */
public class MessageOrderDto extends BaseBeanDto implements Serializable {
    /**
     * Fixed so serialized copies stay compatible while fields are unchanged.
     */
    private static final long serialVersionUID = 1L;
    private String content;// 消息的内容
    private String messageTitle;// 消息的标题
    private String objectId;// 消息VID
    private String pushMessageID;// 消息推送唯一id
    /**
     * Boxed Long so a missing send time can stay null; unboxing it into a long throws
     * NullPointerException.
     */
    private Long sendTime;// 消息的发送时间

    public String getContent() {
        return content;
    }

    public String getMessageTitle() {
        return messageTitle;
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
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

}
