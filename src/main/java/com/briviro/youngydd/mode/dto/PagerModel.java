/*
 * Generic page; rows is protected so that subclasses can return it as an ArrayList.
 */
package com.briviro.youngydd.mode.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页数据，rows 是当前页
 */
public class PagerModel<T> {

	protected ArrayList<T> rows;

	public List<T> getRows() {
		return rows;
	}
}
