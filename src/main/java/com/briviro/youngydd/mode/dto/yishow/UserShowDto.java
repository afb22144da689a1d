/*
 * Serializable view of one show post: author, creation time, agree count, type, text, attached
 * files and comments, plus an agree flag. It holds no logic; callers fill it through setters and
 * read it through getters. Each comment and file DTO can point back to this object, so the graph
 * is cyclic.
 */
package com.briviro.youngydd.mode.dto.yishow;

import com.briviro.youngydd.mode.dto.user.UserDto;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UserShowDto implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long id;
	private UserDto userDto;
	/**
	 * A boxed Long, so it is null until set; this class fixes no unit for it.
	 */
	private Long createTime;
	private Long countAgree;
	private String type;
	/**
	 * Starts false, unlike the boxed fields, so this flag is never null.
	 */
	private boolean isAgree = false;
	private String content;

	/**
	 * Left null until set, so callers must check it before iterating.
	 */
	private List<UserShowFileDto> userShowFileDtos;
	/**
	 * Starts as an empty HashSet with capacity zero, so iterating a fresh object is safe;
	 * duplicates are judged by the comment's equals and hashCode.
	 */
	private Set<UserShowCommentDto> userShowCommentDtos = new HashSet<>(0);

	public String getContent() {
		return content;
	}

	public Long getCountAgree() {
		return countAgree;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public Long getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public UserDto getUserDto() {
		return userDto;
	}

	public Set<UserShowCommentDto> getUserShowCommentDtos() {
		return userShowCommentDtos;
	}

	public List<UserShowFileDto> getUserShowFileDtos() {
		return userShowFileDtos;
	}

	/**
	 * isAgree with setAgree forms the bean property agree, not isAgree, for introspection-based
	 * tools.
	 */
	public boolean isAgree() {
		return isAgree;
	}

	public void setAgree(boolean isAgree) {
		this.isAgree = isAgree;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCountAgree(Long countAgree) {
		this.countAgree = countAgree;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUserDto(UserDto userDto) {
		this.userDto = userDto;
	}

	/**
	 * Stores the caller's set itself rather than a copy, and may store null, replacing the empty
	 * default.
	 */
	public void setUserShowCommentDtos(Set<UserShowCommentDto> userShowCommentDtos) {
		this.userShowCommentDtos = userShowCommentDtos;
	}

	public void setUserShowFileDtos(List<UserShowFileDto> userShowFileDtos) {
		this.userShowFileDtos = userShowFileDtos;
	}

}
