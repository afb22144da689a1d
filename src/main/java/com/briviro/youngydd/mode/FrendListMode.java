/*
 * Holds a friend-list entry: sort letters, head image URL, name, sent and received task counts, a
 * mutual flag, a sort number and a user id. A new instance starts with a sample name, 20 sent
 * tasks, 40 received tasks, mutual set to true, sortNum 0 and an empty head URL.
 */
package com.briviro.youngydd.mode;

import java.io.Serializable;

/**
 * 
 * @description 好友建模
 * @filename FrendListMode.java
 */

public class FrendListMode extends BaseMode implements Serializable,Comparable<FrendListMode>{

	private static final long serialVersionUID = 1L;
	private String sortLetters;
	private String headUrl = "";
	private String name = "我是示例用户哈哈";
	private int sendTask = 20;
	private int receiveTask = 40;
	private boolean isMutual = true;
	private int sortNum = 0;
	private int userid;
	@Override
	public int compareTo(FrendListMode another) {
		// Subtracting this entry's number from the other's orders entries by sortNum from high to
		// low. With this entry at 5 and another at 2, the result is 2 - 5 = -3, so this entry
		// sorts first.
		return another.getSortNum()-this.getSortNum();
	}
	
	

	public String getHeadUrl() {
		return headUrl;
	}
	public boolean getIsMutual() {
		return isMutual;
	}
	public String getName() {
		return name;
	}
	public int getReceiveTask() {
		return receiveTask;
	}
	public int getSendTask() {
		return sendTask;
	}
	public String getSortLetters() {
		return this.sortLetters;
	}
	public int getSortNum() {
		return sortNum;
	}
	public int getUserid() {
		return userid;
	}
	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}
	public void setIsMutual(boolean isMutual) {
		this.isMutual = isMutual;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setReceiveTask(int receiveTask) {
		this.receiveTask = receiveTask;
	}
	public void setSendTask(int sendTask) {
		this.sendTask = sendTask;
	}
	public void setSortLetters(String sortLetters){
		this.sortLetters = sortLetters;
	}
	public void setSortNum(int sortNum) {
		this.sortNum = sortNum;
	}
	public void setUserid(int userid) {
		this.userid = userid;
	}
}
