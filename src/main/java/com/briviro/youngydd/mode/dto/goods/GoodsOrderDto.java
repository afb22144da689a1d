/*
 * Represents one order: its order number, status and total price, the StoreDto and UserDto it
 * belongs to, and a set of TGoodsOrderDto line entries. Each line entry refers back to its order,
 * so the two beans form a parent-child pair. The accessors do nothing beyond field access.
 */
package com.briviro.youngydd.mode.dto.goods;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;
import com.briviro.youngydd.mode.dto.store.StoreDto;
import com.briviro.youngydd.mode.dto.user.UserDto;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * @ClassName: GoodsOrderDto
 * @Description ：商品订单
 */
public class GoodsOrderDto extends BaseBeanDto implements Serializable{
	
	private Long orderNumber;
	private String status;
	private Float totalPrice;
	private StoreDto storeDto;
	private UserDto userDto;
	/**
	 * Starts as an empty set, so the getter returns non-null until a setter replaces the set,
	 * possibly with null.
	 */
	private Set<TGoodsOrderDto> tGoodsOrderDtos = new HashSet<TGoodsOrderDto>(0);

	public Long getOrderNumber() {
		return orderNumber;
	}


	public String getStatus() {
		return status;
	}


	public StoreDto getStoreDto() {
		return storeDto;
	}


	public Float getTotalPrice() {
		return totalPrice;
	}


	public UserDto getUserDto() {
		return userDto;
	}


	/**
	 * The accessor names keep the lowercase t of the field name after get and set.
	 */
	public Set<TGoodsOrderDto> gettGoodsOrderDtos() {
		return tGoodsOrderDtos;
	}


	public void setOrderNumber(Long orderNumber) {
		this.orderNumber = orderNumber;
	}


	public void setStatus(String status) {
		this.status = status;
	}


	public void setStoreDto(StoreDto storeDto) {
		this.storeDto = storeDto;
	}


	public void setTotalPrice(Float totalPrice) {
		this.totalPrice = totalPrice;
	}


	public void setUserDto(UserDto userDto) {
		this.userDto = userDto;
	}


	public void settGoodsOrderDtos(Set<TGoodsOrderDto> tGoodsOrderDtos) {
		this.tGoodsOrderDtos = tGoodsOrderDtos;
	}

}
