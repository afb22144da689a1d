/*
 * Names one goods sort option as a display name paired with a code string.
 */
package com.briviro.youngydd.mode.dto.goods;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;

import java.io.Serializable;

/**
 * @ClassName: GoodsSortintDto
 * @Description ：商品排序方式
 */
public class GoodsSortintDto extends BaseBeanDto implements Serializable{

	private static final long serialVersionUID = 1L;
	// Fields
	private String name;// 排序名称
	private String value;// 排序编码
	
	/**
	 * The code property reads and writes the field named value, so bean tools see a property
	 * called code, not value.
	 */
	public String getCode() {
		return value;
	}
	public String getName() {
		return name;
	}
	public void setCode(String value) {
		this.value = value;
	}
	public void setName(String name) {
		this.name = name;
	}
	

}
