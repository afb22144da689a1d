/*
 * Holds one goods item as placed on a shelf by an admin, with its own original, current and supply
 * prices, its own stock, and references to the AdminDto and GoodsDto. The accessors only read and
 * write these fields.
 */
package com.briviro.youngydd.mode.dto.goods;

import com.briviro.youngydd.mode.dto.admin.AdminDto;
import com.briviro.youngydd.mode.dto.base.BaseBeanDto;

import java.io.Serializable;

/**
 * @ClassName: GoodsFloorDto
 * @Description ：楼层表
 */
public class GoodsFloorDto extends BaseBeanDto implements Serializable {

	private static final long serialVersionUID = 1L;
	// Fields
	private String shelf;// 货架编号
	private Float originalPrice;// 原价
	/**
	 * This currentPrice and stock are separate from the same-named fields on GoodsDto, and no
	 * setter here copies values between them.
	 */
	private Float currentPrice;// 现价
	private Float supplyPrice;// 供货价
	private Float stock;// 库存
	private AdminDto adminDto;
	/**
	 * Points back to the GoodsDto whose goodsFloorDtos set may contain this bean.
	 */
	private GoodsDto goodsDto;
	
	
	public AdminDto getAdminDto() {
		return adminDto;
	}
	public Float getCurrentPrice() {
		return currentPrice;
	}
	public GoodsDto getGoodsDto() {
		return goodsDto;
	}
	public Float getOriginalPrice() {
		return originalPrice;
	}
	public String getShelf() {
		return shelf;
	}
	public Float getStock() {
		return stock;
	}
	public Float getSupplyPrice() {
		return supplyPrice;
	}
	public void setAdminDto(AdminDto adminDto) {
		this.adminDto = adminDto;
	}
	
	public void setCurrentPrice(Float currentPrice) {
		this.currentPrice = currentPrice;
	}
	public void setGoodsDto(GoodsDto goodsDto) {
		this.goodsDto = goodsDto;
	}
	
	public void setOriginalPrice(Float originalPrice) {
		this.originalPrice = originalPrice;
	}
	public void setShelf(String shelf) {
		this.shelf = shelf;
	}
	public void setStock(Float stock) {
		this.stock = stock;
	}
	public void setSupplyPrice(Float supplyPrice) {
		this.supplyPrice = supplyPrice;
	}



}
