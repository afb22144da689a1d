/*
 * Holds one line of an order: how many units of a per-school goods record were ordered, and the
 * order the line belongs to.
 */
package com.briviro.youngydd.mode.dto;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;
import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;

import java.io.Serializable;

public class TGoodsSchoolOrderrDto extends BaseBeanDto implements Serializable{
	
	private Float goodsCount;//商品数量
	private GoodsSchoolDto goodsSchool;//商品信息
	private OrderrDto orderr;//所属订单
	
	public Float getGoodsCount() {
		return goodsCount;
	}
	public GoodsSchoolDto getGoodsSchool() {
		return goodsSchool;
	}
	public OrderrDto getOrderr() {
		return orderr;
	}
	public void setGoodsCount(Float goodsCount) {
		this.goodsCount = goodsCount;
	}
	public void setGoodsSchool(GoodsSchoolDto goodsSchool) {
		this.goodsSchool = goodsSchool;
	}
	/**
	 * Sets only this side of the link and does not update the order's own line set, so callers
	 * must add the line there separately.
	 */
	public void setOrderr(OrderrDto orderr) {
		this.orderr = orderr;
	}
}
