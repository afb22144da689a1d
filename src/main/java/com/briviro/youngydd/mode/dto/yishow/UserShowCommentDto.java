/*
 * Carries one comment on a show: the UserShowDto it belongs to, the commenting UserDto and the
 * text, through get and set pairs only.
 */
package com.briviro.youngydd.mode.dto.yishow;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;
import com.briviro.youngydd.mode.dto.user.UserDto;

import java.io.Serializable;

public class UserShowCommentDto extends BaseBeanDto implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Points back to the owning show, whose comment set can hold this object, so the two refer to
	 * each other when serialized.
	 */
	private UserShowDto userShowDto;
	private UserDto userDto;
	private String content;

	public String getContent() {
		return content;
	}

	public UserDto getUserDto() {
		return userDto;
	}

	public UserShowDto getUserShowDto() {
		return userShowDto;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setUserDto(UserDto userDto) {
		this.userDto = userDto;
	}

	public void setUserShowDto(UserShowDto userShowDto) {
		this.userShowDto = userShowDto;
	}

}
