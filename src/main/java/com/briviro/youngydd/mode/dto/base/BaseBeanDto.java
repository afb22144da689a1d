/*
 * Serializable base for server entities. id and createTime are boxed Longs and can be null, so
 * unboxing them without a check may throw NullPointerException.
 */
package com.briviro.youngydd.mode.dto.base;

import java.io.Serializable;

/**
 * 服务端实体的父类：主键和创建时间 (毫秒)
 */
public class BaseBeanDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long id;
	private Long createTime;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
}
