/*
 * Joins an order to one shelf-level goods entry: each bean holds a GoodsOrderDto and the
 * GoodsFloorDto it refers to, and GoodsOrderDto keeps a set of these beans.
 */
package com.briviro.youngydd.mode.dto.goods;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;

import java.io.Serializable;

/**
 * @ClassName: TGoodsOrderDto
 * @Description ：订单下的商品
 */
public class TGoodsOrderDto extends BaseBeanDto implements Serializable{
	
	private GoodsFloorDto goodsFloorDto;
	private GoodsOrderDto goodsOrderDto;

	public GoodsFloorDto getGoodsFloorDto() {
		return goodsFloorDto;
	}

	public GoodsOrderDto getGoodsOrderDto() {
		return goodsOrderDto;
	}

	public void setGoodsFloorDto(GoodsFloorDto goodsFloorDto) {
		this.goodsFloorDto = goodsFloorDto;
	}

	public void setGoodsOrderDto(GoodsOrderDto goodsOrderDto) {
		this.goodsOrderDto = goodsOrderDto;
	}
	
}
