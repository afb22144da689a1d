/*
 * Carries one task comment: the order id, a type value, two user ids (replyUserId and
 * replyedUserId), the text and a score. Ids are kept as Strings and the score as a nullable
 * Integer, and the bean does no parsing or range checks.
 */
package com.briviro.youngydd.mode.dto.task;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;

import java.io.Serializable;

public class TaskCommentDto extends BaseBeanDto implements Serializable {
	
	private String orderId;
	private String type;
	private String replyUserId;
	private String replyedUserId;
	private String content;
	private Integer score;
	public String getContent() {
		return content;
	}
	public String getOrderId() {
		return orderId;
	}
	public String getReplyUserId() {
		return replyUserId;
	}
	public String getReplyedUserId() {
		return replyedUserId;
	}
	public Integer getScore() {
		return score;
	}
	public String getType() {
		return type;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setReplyUserId(String replyUserId) {
		this.replyUserId = replyUserId;
	}
	public void setReplyedUserId(String replyedUserId) {
		this.replyedUserId = replyedUserId;
	}
	public void setScore(Integer score) {
		this.score = score;
	}
	public void setType(String type) {
		this.type = type;
	}
}
