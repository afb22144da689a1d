/*
 * Serializable reply record with content, id, creation time, an author user object and a nickname,
 * where the nickname is also exposed through the ReplyUsername accessor pair.
 */
package com.briviro.youngydd.mode;

import java.io.Serializable;

@SuppressWarnings("serial")
public class RespMode extends BaseMode implements Serializable {

	private static final long serialVersionUID = 1L;

	private String content;

	private String nickname;

	private int id;

	/**
	 * Primitive long, so an unset value reads 0, unlike the nullable Long in OrderItemMode.
	 */
	private long createTime;

	private UserInfoMode baseUserResp;

	public UserInfoMode getBaseUserResp() {
		return baseUserResp;
	}

	public String getContent() {
		return content;
	}

	public long getCreateTime() {
		return createTime;
	}

	public int getId() {
		return id;
	}

	public String getNickname() {
		return nickname;
	}

	/**
	 * Alias of getNickname; setReplyUsername and setNickname write the same field.
	 */
	public String getReplyUsername() {
		return nickname;
	}

	public void setBaseUserResp(UserInfoMode baseUserResp) {
		this.baseUserResp = baseUserResp;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setReplyUsername(String username) {
		this.nickname = username;
	}

	@Override
	public String toString() {
		// Labels nickname as replyUsername and omits baseUserResp.
		return "RespMode [content=" + content + ", replyUsername=" + nickname + ", id=" + id + ", createTime="
				+ createTime + "]";
	}

}
