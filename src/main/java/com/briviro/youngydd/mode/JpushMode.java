/*
 * Read-only holder for a push message: it has getters but no setters and no constructor arguments.
 */
package com.briviro.youngydd.mode;

/**
 * 推送的自定义消息。content 本身是 JSON 文本。
 */
public class JpushMode {
	private String messageType;
	private String title;
	private String content;

	public String getMessageType() {
		return messageType;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}
}
