package com.briviro.youngydd.ui.widget.sortlistview;

import com.briviro.youngydd.mode.dto.user.UserDto;

/**
 * One contact of the letter-sorted list: the name shown, the user behind it and the letter it is
 * filed under (A-Z, or # for the rest).
 */
public class SortModel {
	private String name;
	private String id;
	private UserDto user;
	private String sortLetters;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setId(String id) {
		this.id = id;
	}

	public UserDto getUser() {
		return user;
	}

	public void setUser(UserDto user) {
		this.user = user;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
}
