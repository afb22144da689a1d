/*
 * Result wrapper holding a string payload, a success flag and a message. A fresh instance reports
 * success with an empty message and a null object until the setters change them.
 */
package com.briviro.youngydd.mode.dto;

import java.io.Serializable;

/**
 * 统一返回的Json格式
 */
public class upLoadDto implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 返回的对象
	 */
	private String object;
	/**
	 * 返回的执行状态
	 */
	private boolean success = true;
	/**
	 * 返回的错误信息
	 */
	private String message = "";
	public String getMessage() {
		return message;
	}
	public String getObject() {
		return object;
	}
	public boolean isSuccess() {
		return success;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setObject(String object) {
		this.object = object;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}
}
