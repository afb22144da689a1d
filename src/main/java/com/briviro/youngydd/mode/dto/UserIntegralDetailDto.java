/*
 * Records one score entry for a user: the user id, a related object id, a score type, a remark,
 * the creation time and the score.
 */
package com.briviro.youngydd.mode.dto;

import java.io.Serializable;

public class UserIntegralDetailDto implements Serializable{
	private static final long serialVersionUID = 1L;
	private Long id;
	private Long userId;
	private Long objectId;
	private String scoreType;
	private String remark;
	private Long createTime;
	private Integer score;
	public Long getCreateTime() {
		return createTime;
	}
	public Long getId() {
		return id;
	}
	public Long getObjectId() {
		return objectId;
	}
	public String getRemark() {
		return remark;
	}
	public Integer getScore() {
		return score;
	}
	public String getScoreType() {
		return scoreType;
	}
	/**
	 * Unboxes the field into a primitive long, so calling it before userId is set throws
	 * NullPointerException.
	 */
	public long getUserId() {
		return userId;
	}
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setScore(Integer score) {
		this.score = score;
	}
	public void setScoreType(String scoreType) {
		this.scoreType = scoreType;
	}
	/**
	 * There are two overloads. A primitive argument such as setUserId(5L) binds here and is boxed,
	 * while a Long variable or a literal null binds to the Long version, which can store null.
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
}
