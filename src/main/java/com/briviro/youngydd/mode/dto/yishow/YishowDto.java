/*
 * Wraps a list of UserShowDto as rows; the list stays null until setRows, which keeps the caller's
 * list itself.
 */
package com.briviro.youngydd.mode.dto.yishow;

import java.io.Serializable;
import java.util.List;

public class YishowDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private List<UserShowDto> rows;
	public List<UserShowDto> getRows() {
		return rows;
	}
	public void setRows(List<UserShowDto> rows) {
		this.rows = rows;
	}

}
