/*
 * Narrows getRows to return the same inherited rows as an ArrayList, so callers need no cast.
 */
package com.briviro.youngydd.mode.dto.goods;

import com.briviro.youngydd.mode.dto.PagerModel;

import java.util.ArrayList;

/**
 * 超市商品的一页
 */
public class marketDto extends PagerModel<GoodsSchoolDto> {

	@Override
	public ArrayList<GoodsSchoolDto> getRows() {
		return rows;
	}
}
