/*
 * Serializable description of one API entry: its id, name, URL and method string, creation and
 * last-update times as Longs, and needToken and secure values. Each field has a plain getter and
 * setter.
 */
package com.briviro.youngydd.mode.dto;

import java.io.Serializable;

public class YqApiResp implements Serializable{
	private Long createTime;
	private Long id;
	private Long lastUpdate;
	private String method;
	private String name;
	/**
	 * Kept as String rather than boolean, so any text value passes through unchecked.
	 */
	private String needToken;
	private String secure;
	private String url;
	public Long getCreateTime() {
		return createTime;
	}
	public Long getId() {
		return id;
	}
	public Long getLastUpdate() {
		return lastUpdate;
	}
	public String getMethod() {
		return method;
	}
	public String getName() {
		return name;
	}
	public String getNeedToken() {
		return needToken;
	}
	public String getSecure() {
		return secure;
	}
	public String getUrl() {
		return url;
	}
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setLastUpdate(Long lastUpdate) {
		this.lastUpdate = lastUpdate;
	}
	public void setMethod(String method) {
		this.method = method;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNeedToken(String needToken) {
		this.needToken = needToken;
	}
	public void setSecure(String secure) {
		this.secure = secure;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	

}
