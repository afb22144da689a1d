/*
 * Mutable holder for one row of the system-message list; the code that builds a row sets whichever
 * fields suit its type.
 */
package com.briviro.youngydd.mode.sysmsg;

import com.briviro.youngydd.mode.dto.user.UserDto;

/**
 * 系统消息列表的一行。好友申请 (APPLY_FRIEND) 带 user 和 messageId，其它只有 time 和 content。
 */
public class SystemMessageMode {
	private String type;
	private UserDto user;
	/**
	 * This is boxed, so it can be null on rows that are not friend requests; unboxing it without
	 * checking type may throw.
	 */
	private Long messageId;
	private String time;
	private String content;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public UserDto getUser() {
		return user;
	}

	public void setUser(UserDto user) {
		this.user = user;
	}

	public Long getMessageId() {
		return messageId;
	}

	public void setMessageId(Long messageId) {
		this.messageId = messageId;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
