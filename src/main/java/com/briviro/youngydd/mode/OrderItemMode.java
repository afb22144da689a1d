/*
 * Serializable item record that combines task fields such as type, title, content, status and
 * reward with counters, image data, the publisher, the users who agreed and a list of comment
 * replies. Several accessors are aliases: getBaseUserResp and getBaseUserRespPublisher share one
 * field, as do the two publisher setters, and the TaskOrderComment accessors read and write
 * taskCommentRespList. toString prints only part of the state.
 */
package com.briviro.youngydd.mode;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("serial")
public class OrderItemMode extends BaseMode implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;

	/**
	 * String fields given "" here are never null unless a setter passes null; linkUrl and imageUrl
	 * have no default and start null.
	 */
	private String taskType = "";

	private String title = "";

	private String content = "";

	/**
	 * Boxed Long, so it may be null, and toString then prints the text null.
	 */
	private Long createTime;

	private String status = "";

	private double reward;

	private int score;

	private int agreeCount;

	private int disagreeCount;

	private int commentCount;

	private int lookCount;

	private String linkUrl;

	private String imageUrl;
	/**
	 * An int, so an unset id reads 0 rather than null, unlike the Long image ids in GoodInfoMode.
	 */
	private int imageUrlId;

	/**
	 * The setters store lists by reference and the getters return them as they are, so changes
	 * made through either side show up here.
	 */
	private List<UserInfoMode> baseUserRespAgreeList;

	private UserInfoMode baseUserRespPublisher;
	
	
	private List<RespMode> taskCommentRespList;

	private boolean agree = false;

	/**
	 * Alias of getBaseUserRespPublisher; both return the same field.
	 */
	public UserInfoMode getBaseUserResp() {
		return baseUserRespPublisher;
	}

	public int getAgreeCount() {
		return agreeCount;
	}

	public List<UserInfoMode> getBaseUserRespAgreeList() {
		return baseUserRespAgreeList;
	}

	public UserInfoMode getBaseUserRespPublisher() {
		return baseUserRespPublisher;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public String getContent() {
		return content;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public int getDisagreeCount() {
		return disagreeCount;
	}

	public int getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public int getImageUrlId() {
		return imageUrlId;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public int getLookCount() {
		return lookCount;
	}

	public double getReward() {
		return reward;
	}

	public int getScore() {
		return score;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * Reads taskCommentRespList under a different name, since no accessor is named after the
	 * field.
	 */
	public List<RespMode> getTaskOrderCommentRespList() {
		return taskCommentRespList;
	}

	public String getTaskType() {
		return taskType;
	}

	public String getTitle() {
		return title;
	}

	public boolean isAgree() {
		return agree;
	}

	public void setAgree(boolean agree) {
		this.agree = agree;
	}

	public void setAgreeCount(int agreeCount) {
		this.agreeCount = agreeCount;
	}

	/**
	 * Writes the same field as setBaseUserRespPublisher, so whichever runs last wins.
	 */
	public void setBaseUserResp(UserInfoMode baseUserResp) {
		this.baseUserRespPublisher = baseUserResp;
	}

	public void setBaseUserRespAgreeList(List<UserInfoMode> baseUserRespAgreeList) {
		this.baseUserRespAgreeList = baseUserRespAgreeList;
	}

	public void setBaseUserRespPublisher(UserInfoMode baseUserRespPublisher) {
		this.baseUserRespPublisher = baseUserRespPublisher;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public void setDisagreeCount(int disagreeCount) {
		this.disagreeCount = disagreeCount;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setImageUrlId(int imageUrlId) {
		this.imageUrlId = imageUrlId;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public void setLookCount(int lookCount) {
		this.lookCount = lookCount;
	}

	public void setReward(double reward) {
		this.reward = reward;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTaskOrderCommentRespList(List<RespMode> taskOrderCommentRespList) {
		this.taskCommentRespList = taskOrderCommentRespList;
	}

	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		// Leaves out agreeCount, linkUrl, imageUrl, imageUrlId, agree and both lists; the
		// publisher is printed through its own toString under the label baseUserResp.
		return "OrderItemMode [id=" + id + ", taskType=" + taskType + ", title=" + title + ", content=" + content
				+ ", createTime=" + createTime + ", status=" + status + ", reward=" + reward + ", score=" + score
				+ ", lookCount=" + lookCount + ", disagreeCount=" + disagreeCount + ", commentCount=" + commentCount
				+ ", baseUserResp=" + baseUserRespPublisher + "]";
	}

}
