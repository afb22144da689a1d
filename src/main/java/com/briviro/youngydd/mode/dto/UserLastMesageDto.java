/*
 * Plain mutable bean holding one row of a conversation list: a contact's id, nickname and avatar,
 * the last message with its time, and an unread count. Every field is a string reached through a
 * plain getter and setter, with no checks.
 */
package com.briviro.youngydd.mode.dto;

public class UserLastMesageDto {
	private String headImageUrl;
	private String lastMessage;
	private String lastTime;
	private String nickName;
	/**
	 * The count is held as text; nothing here checks that it is numeric, so readers must parse it
	 * themselves.
	 */
	private String unReadTotal;
	private String usrId;
	public String getHeadImageUrl() {
		return headImageUrl;
	}
	public String getLastMessage() {
		return lastMessage;
	}
	public String getLastTime() {
		return lastTime;
	}
	public String getNickName() {
		return nickName;
	}
	public String getUnReadTotal() {
		return unReadTotal;
	}
	public String getUsrId() {
		return usrId;
	}
	public void setHeadImageUrl(String headImageUrl) {
		this.headImageUrl = headImageUrl;
	}
	public void setLastMessage(String lastMessage) {
		this.lastMessage = lastMessage;
	}
	public void setLastTime(String lastTime) {
		this.lastTime = lastTime;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public void setUnReadTotal(String unReadTotal) {
		this.unReadTotal = unReadTotal;
	}
	public void setUsrId(String usrId) {
		this.usrId = usrId;
	}
	
	

}
