/*
 * Wraps a list of LogAdjustGoodsDto entries in a single rows property; the list is null until
 * setRows is called, and it is stored as given.
 */
package com.briviro.youngydd.mode.dto.goods;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName: LogAdjustGoodsBase
 * @Description ：商品调整日志
 */
public class LogAdjustGoodsBase extends BaseBeanDto implements Serializable {

	private static final long serialVersionUID = 1L;
	// Fields
	private List<LogAdjustGoodsDto> rows;

	public List<LogAdjustGoodsDto> getRows() {
		return rows;
	}

	public void setRows(List<LogAdjustGoodsDto> rows) {
		this.rows = rows;
	}

}
