/*
 * Local serializable category type that declares no fields of its own.
 */
package com.briviro.youngydd.mode.goods;

import java.io.Serializable;

/**
 * 商品分类
 */
public class GoodsCategory implements Serializable {
	private static final long serialVersionUID = 1L;
}
