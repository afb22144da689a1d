/*
 * Describes one goods item as supplied to a school: a GoodsDto reference, sales, original, current
 * and supply prices, stock, the managing AdminDto and a list of GoodsFloorDto entries. The
 * accessors only read and write fields, and LogAdjustGoodsDto refers to a bean of this type.
 */
package com.briviro.youngydd.mode.dto.goods;

import com.briviro.youngydd.mode.dto.admin.AdminDto;
import com.briviro.youngydd.mode.dto.base.BaseBeanDto;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName: GoodsSchoolDto
 * @Description ：学校供货商品关系
 */
public class GoodsSchoolDto extends BaseBeanDto implements Serializable,Comparable<GoodsSchoolDto> {

	// Fields
	private Float sales;//销量
	
	private GoodsDto goodsDto;
	
	/**
	 * These are wrapper types, so an unset price is null, and arithmetic on it throws
	 * NullPointerException once it is unboxed.
	 */
	private Float originalPrice;// 原价
	private Float currentPrice;// 现价
	private Float supplyPrice;// 供货价
	private Float stock;// 库存
	private AdminDto adminDto;//区域经理
	/**
	 * Unlike the sets on GoodsDto, this list has no initial value, so getGoodsFloorDtoList returns
	 * null until setGoodsFloorDtoList is called.
	 */
	private List<GoodsFloorDto> goodsFloorDtoList;
	


	@Override
	public int compareTo(GoodsSchoolDto goodsSchoolDto) {
		
		return 0;
	}

	public AdminDto getAdminDto() {
		return adminDto;
	}

	public Float getCurrentPrice() {
		return currentPrice;
	}

	public GoodsDto getGoodsDto() {
		return goodsDto;
	}

	public List<GoodsFloorDto> getGoodsFloorDtoList() {
		return goodsFloorDtoList;
	}

	

	public Float getOriginalPrice() {
		return originalPrice;
	}

	public Float getSales() {
		return sales;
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

	public void setGoodsFloorDtoList(List<GoodsFloorDto> goodsFloorDtoList) {
		this.goodsFloorDtoList = goodsFloorDtoList;
	}

	public void setOriginalPrice(Float originalPrice) {
		this.originalPrice = originalPrice;
	}

	public void setSales(Float sales) {
		this.sales = sales;
	}

	public void setStock(Float stock) {
		this.stock = stock;
	}

	public void setSupplyPrice(Float supplyPrice) {
		this.supplyPrice = supplyPrice;
	}


}
