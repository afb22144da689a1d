/*
 * Records one follow relationship between two users, with a state code and the time of the latest
 * message, as a plain serializable bean.
 */
package com.briviro.youngydd.mode.dto.user;

import java.io.Serializable;

public class UserFocusDto implements  Serializable
{
	
	private static final long serialVersionUID = 1L;
	private UserDto 		   userByFocusUserId;//关注的人
	private UserDto 		   userByFocusedUserId;//被关注的用户
	/**
	 * Exposed through getState and setState, so bean tools see a property named state. As an int,
	 * it defaults to 0 and cannot be null.
	 */
	private int 		   		isState;//状态
	private Long             latestMessageTime;//最新消息时间
	
	public Long getLatestMessageTime()
	{
		return latestMessageTime;
	}
	public int getState()
	{
		return isState;
	}
	public UserDto getUserByFocusUserId()
	{
		return userByFocusUserId;
	}
	public UserDto getUserByFocusedUserId()
	{
		return userByFocusedUserId;
	}
	public void setLatestMessageTime(Long latestMessageTime)
	{
		this.latestMessageTime = latestMessageTime;
	}
	public void setState(int state)
	{
		this.isState = state;
	}
	public void setUserByFocusUserId(UserDto userByFocusUserId)
	{
		this.userByFocusUserId = userByFocusUserId;
	}
	public void setUserByFocusedUserId(UserDto userByFocusedUserId)
	{
		this.userByFocusedUserId = userByFocusedUserId;
	}
	
}
