/*
 * Groups a list of user DTOs for friends, built on BaseMode instead of BaseBeanDto.
 */
package com.briviro.youngydd.mode.dto.user;

import com.briviro.youngydd.mode.BaseMode;

import java.util.List;

/**
 * 好友DTO
 */
public class FriendsDto extends BaseMode {

	private static final long serialVersionUID = 1L;

	private List<UserDto> userDtos;//用户DTO集
}
