/*
 * Serializable message-list entry that adds to the fields inherited from BaseBeanDto an unread
 * flag, a latest-message timestamp as a Long, a pushed message id, a nickname and an icon, plus
 * two UserDto references for the two sides of a focus relation. Each accessor only reads or writes
 * its own field.
 */
package com.briviro.youngydd.mode.dto;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;
import com.briviro.youngydd.mode.dto.user.UserDto;

import java.io.Serializable;

public class UserMessageDto extends BaseBeanDto implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * The accessors are named getIsUnread and setIsUnread, so bean introspection exposes this as a
	 * property called isUnread, not unread.
	 */
	private boolean isUnread;
	private Long latestMessageTime;
	private String nickName;
	private String pushMessageID;
	/**
	 * Both user references start null and are set independently; nothing here ties one to the
	 * other.
	 */
	private UserDto userByFocusUserId;
    private UserDto userByFocusedUserId;
	private String userIcon;
	public boolean getIsUnread() {
		return isUnread;
	}
	public Long getLatestMessageTime() {
		return latestMessageTime;
	}
	public String getNickName() {
		return nickName;
	}
	public String getPushMessageID() {
		return pushMessageID;
	}
	  
	public UserDto getUserByFocusUserId() {
		return userByFocusUserId;
	}
	  
	public UserDto getUserByFocusedUserId() {
		return userByFocusedUserId;
	}
	
	public String getUserIcon() {
		return userIcon;
	}
	public void setIsUnread(boolean isUnread) {
		this.isUnread = isUnread;
	}
	public void setLatestMessageTime(Long latestMessageTime) {
		this.latestMessageTime = latestMessageTime;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public void setPushMessageID(String pushMessageID) {
		this.pushMessageID = pushMessageID;
	}
	  
	public void setUserByFocusUserId(UserDto userByFocusUserId) {
		this.userByFocusUserId = userByFocusUserId;
	}
	  
	public void setUserByFocusedUserId(UserDto userByFocusedUserId) {
		this.userByFocusedUserId = userByFocusedUserId;
	}
	
	public void setUserIcon(String userIcon) {
		this.userIcon = userIcon;
	}

}
