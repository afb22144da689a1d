/*
 * Links one goods item to an admin and a store for regional supply by holding a GoodsDto, an
 * AdminDto and a StoreDto reference.
 */
package com.briviro.youngydd.mode.dto.goods;

import com.briviro.youngydd.mode.dto.admin.AdminDto;
import com.briviro.youngydd.mode.dto.base.BaseBeanDto;
import com.briviro.youngydd.mode.dto.store.StoreDto;

import java.io.Serializable;

/**
 * @ClassName: GoodsRegionDto
 * @Description ：区域供货商品关系
 */
public class GoodsRegionDto extends BaseBeanDto implements Serializable{

	private static final long serialVersionUID = 1L;
	// Fields
	private GoodsDto goods;
	private AdminDto admin;
	private StoreDto store;
	
	/**
	 * Leaves all three references null, to be filled in by later setter calls.
	 */
	public GoodsRegionDto(){
		
	}

	/**
	 * Stores the three given references as passed, without null checks or copies.
	 */
	public GoodsRegionDto(GoodsDto goods, AdminDto admin, StoreDto store) {
		this.goods = goods;
		this.admin = admin;
		this.store = store;
	}

	public AdminDto getAdmin() {
		return admin;
	}

	public GoodsDto getGoods() {
		return goods;
	}

	public StoreDto getStore() {
		return store;
	}

	public void setAdmin(AdminDto admin) {
		this.admin = admin;
	}

	public void setGoods(GoodsDto goods) {
		this.goods = goods;
	}

	public void setStore(StoreDto store) {
		this.store = store;
	}
	


}
