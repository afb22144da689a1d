/*
 * Links a campaign to a goods item and to a per-school goods record, with the campaign price and
 * purchase limit for that item. It is a plain bean, so the three references are independent.
 * Nothing checks that the school record belongs to the goods item or that price and limit are set.
 */
package com.briviro.youngydd.mode.dto;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;
import com.briviro.youngydd.mode.dto.goods.GoodsDto;
import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;

import java.io.Serializable;

public class TCampaignGoodsDto extends BaseBeanDto implements Serializable{
	
	private CampaignDto campaignDto;
	
	private GoodsDto goodsDto;
	
	private GoodsSchoolDto goodsSchoolDto;
	
	private Float price;		//商品价格
	
	/**
	 * This is a Float, so an unset limit reads as null and a fractional value can be stored.
	 */
	private Float limitCount;	//限购数量

	public CampaignDto getCampaignDto() {
		return campaignDto;
	}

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

	public void setCampaignDto(CampaignDto campaignDto) {
		this.campaignDto = campaignDto;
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
	

}
