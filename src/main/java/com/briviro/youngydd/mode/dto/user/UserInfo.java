/*
 * Wraps a single UserDto result together with a message string, adding both to what BaseMode
 * provides.
 */
package com.briviro.youngydd.mode.dto.user;

import com.briviro.youngydd.mode.BaseMode;

import java.io.Serializable;

public class UserInfo extends BaseMode implements Serializable
{

	private static final long serialVersionUID = 1L;
	/**
	 * Starts null, so getObject returns null until setObject runs.
	 */
	private UserDto object;

	public String getMessage()
	{
		return message;
	}
	public UserDto getObject()
	{
		return object;
	}
	private String message;

	public void setMessage(String message)
	{
		this.message = message;
	}
	public void setObject(UserDto object)
	{
		this.object = object;
	}
}
