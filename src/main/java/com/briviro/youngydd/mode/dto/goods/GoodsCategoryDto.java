/*
 * Adds a read-only name to the id and creation time inherited from BaseBeanDto.
 */
package com.briviro.youngydd.mode.dto.goods;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;

import java.io.Serializable;

/**
 * 商品分类
 */
public class GoodsCategoryDto extends BaseBeanDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private String name;// 分类名称

	public String getName() {
		return name;
	}
}
