/*
 * Read-only label pair. It does not extend BaseBeanDto, so it has no id or creation time.
 */
package com.briviro.youngydd.mode.dto.goods;

import java.io.Serializable;

/**
 * 商品标签：name 用于显示，value 作为查询参数
 */
public class GoodsLabelDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private String name;
	private String value;

	public String getName() {
		return name;
	}
	public String getValue() {
		return value;
	}
}
