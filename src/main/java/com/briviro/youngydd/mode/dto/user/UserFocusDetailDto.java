/*
 * Pairs a followed user with a flag saying whether that user is a friend, on top of what
 * BaseBeanDto supplies.
 */
package com.briviro.youngydd.mode.dto.user;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;

import java.io.Serializable;

public class UserFocusDetailDto extends BaseBeanDto implements  Serializable
{

	private static final long serialVersionUID = 1L;
	
	private UserDto 		   userByFocusedUserId;//被关注的用户
	/**
	 * Being a primitive, it reads false until setFriend is called. With isFriend() and
	 * setFriend(), bean tools see a property named friend.
	 */
	private boolean isFriend;
	
	public UserDto getUserByFocusedUserId()
	{
		return userByFocusedUserId;
	}
	public boolean isFriend()
	{
		return isFriend;
	}
	public void setFriend(boolean isFriend)
	{
		this.isFriend = isFriend;
	}
	public void setUserByFocusedUserId(UserDto userByFocusedUserId)
	{
		this.userByFocusedUserId = userByFocusedUserId;
	}
	
	
}
