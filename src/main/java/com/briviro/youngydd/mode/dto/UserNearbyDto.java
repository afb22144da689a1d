/*
 * Serializable record of one nearby user: record and user ids, creation time, a nullable Double
 * distance, avatar, nickname, sex and a friend flag. All of it is exposed through plain getters
 * and setters.
 */
package com.briviro.youngydd.mode.dto;

import java.io.Serializable;

public class UserNearbyDto implements Serializable{
	private static final long serialVersionUID = 1L;
	private Long createTime;
	private Double distance;
	private String headImageUrl;
	private Long id;
	private boolean isFriend;
	private String nickName;
	private String sex;
	private Long userId;
	public Long getCreateTime() {
		return createTime;
	}
	public Double getDistance() {
		return distance;
	}
	public String getHeadImageUrl() {
		return headImageUrl;
	}
	public Long getId() {
		return id;
	}
	public boolean getIsFriend() {
		return isFriend;
	}
	public String getNickName() {
		return nickName;
	}
	public String getSex() {
		return sex;
	}
	public Long getUserId() {
		return userId;
	}
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
	public void setDistance(Double distance) {
		this.distance = distance;
	}
	/**
	 * Writes the same field as setIsFriend below. Because getIsFriend is the only reader, bean
	 * introspection sees isFriend as read-write and a separate write-only property named friend.
	 */
	public void setFriend(boolean isFriend) {
		this.isFriend = isFriend;
	}
	public void setHeadImageUrl(String headImageUrl) {
		this.headImageUrl = headImageUrl;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setIsFriend(boolean isFriend) {
		this.isFriend = isFriend;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	

}
