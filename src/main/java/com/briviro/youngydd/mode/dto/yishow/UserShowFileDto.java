/*
 * Serializable record of one file attached to a show: its URL and a back-reference to the owning
 * UserShowDto, whose file list holds these objects.
 */
package com.briviro.youngydd.mode.dto.yishow;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;

import java.io.Serializable;

public class UserShowFileDto extends BaseBeanDto implements Serializable {
	private UserShowDto userShowDto;
	private String url;

	public String getUrl() {
		return url;
	}

	public UserShowDto getUserShowDto() {
		return userShowDto;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUserShowDto(UserShowDto userShowDto) {
		this.userShowDto = userShowDto;
	}

}
