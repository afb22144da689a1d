/*
 * Links a recommendation to a goods item and its per-school record, with a price and purchase
 * limit for that pairing. Its fields mirror the campaign goods link, with the campaign replaced by
 * a recommendation.
 */
package com.briviro.youngydd.mode.dto;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;
import com.briviro.youngydd.mode.dto.goods.GoodsDto;
import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;

import java.io.Serializable;

public class TRecommendGoodsDto extends BaseBeanDto implements Serializable{
	
	/**
	 * Back-reference to the owning recommendation. Setting it does not add this object to that
	 * recommendation's goods list.
	 */
	private RecommendDto recommendDto;
	
	private GoodsDto goodsDto;
	
	private GoodsSchoolDto goodsSchoolDto;
	
	private Float price;		//商品价格
	
	private Float limitCount;	//限购数量

	public GoodsDto getGoodsDto() {
		return goodsDto;
	}
	public GoodsSchoolDto getGoodsSchoolDto() {
		return goodsSchoolDto;
	}
	public Float getLimitCount() {
		return limitCount;
	}
	public Float getPrice() {
		return price;
	}
	public RecommendDto getRecommendDto() {
		return recommendDto;
	}
	public void setGoodsDto(GoodsDto goodsDto) {
		this.goodsDto = goodsDto;
	}
	public void setGoodsSchoolDto(GoodsSchoolDto goodsSchoolDto) {
		this.goodsSchoolDto = goodsSchoolDto;
	}
	public void setLimitCount(Float limitCount) {
		this.limitCount = limitCount;
	}
	public void setPrice(Float price) {
		this.price = price;
	}
	public void setRecommendDto(RecommendDto recommendDto) {
		this.recommendDto = recommendDto;
	}
	

}
