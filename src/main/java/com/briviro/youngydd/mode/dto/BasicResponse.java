/*
 * Generic read-only reply wrapper: the payload type T changes with each request, and there are no
 * setters.
 */
package com.briviro.youngydd.mode.dto;

/**
 * 接口返回的通用结构：{success, message, object}
 */
public class BasicResponse<T> {
	private boolean success;
	private String message;
	private T object;

	public boolean isSuccess() {
		return success;
	}

	public String getMessage() {
		return message;
	}

	public T getObject() {
		return object;
	}
}
