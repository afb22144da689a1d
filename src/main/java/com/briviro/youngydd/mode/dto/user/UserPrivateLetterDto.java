/*
 * Holds one private letter: the sender's and receiver's user ids plus its text, alongside the
 * fields of BaseBeanDto.
 */
package com.briviro.youngydd.mode.dto.user;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;

import java.io.Serializable;

public class UserPrivateLetterDto extends BaseBeanDto implements  Serializable
{

	private static final long serialVersionUID = 1L;
	/**
	 * Primitive long ids default to 0, so an unset sender or receiver reads as 0 rather than null.
	 */
	private long             sendUserId;//发信者
	private long             receiverUserId;//收信者
	private String           content;//信息内容
	public String getContent()
	{
		return content;
	}
	public long getReceiverUserId()
	{
		return receiverUserId;
	}
	public long getSendUserId()
	{
		return sendUserId;
	}
	public void setContent(String content)
	{
		this.content = content;
	}
	public void setReceiverUserId(long receiverUserId)
	{
		this.receiverUserId = receiverUserId;
	}
	public void setSendUserId(long sendUserId)
	{
		this.sendUserId = sendUserId;
	}
	
	
}
