/*
 * Records one goods adjustment: the affected school goods entry, the admin who applied and the
 * admin who adjusted, a count, a money total and a status string. The accessors store and return
 * the fields as given.
 */
package com.briviro.youngydd.mode.dto.goods;

import com.briviro.youngydd.mode.dto.admin.AdminDto;
import com.briviro.youngydd.mode.dto.base.BaseBeanDto;

import java.io.Serializable;

/**
 * @ClassName: LogAdjustGoodsDto
 * @Description ：商品调整日志
 */
public class LogAdjustGoodsDto extends BaseBeanDto implements Serializable {

	private static final long serialVersionUID = 1L;
	// Fields
	private GoodsSchoolDto goodsSchoolDto;
	/**
	 * The applying and adjusting admins are two separate AdminDto references; nothing here checks
	 * whether they are the same object or different ones.
	 */
	private AdminDto adminByAdjustUserId;
	private AdminDto adminByApplyUserId;
	private Integer count;// 商品数量
	/**
	 * Money is set independently of count, and no code here derives one from the other.
	 */
	private Float money;// 总计
	private String status;// 状态
	
	
	public AdminDto getAdminByAdjustUserId() {
		return adminByAdjustUserId;
	}
	public AdminDto getAdminByApplyUserId() {
		return adminByApplyUserId;
	}
	public Integer getCount() {
		return count;
	}
	public GoodsSchoolDto getGoodsSchoolDto() {
		return goodsSchoolDto;
	}
	public Float getMoney() {
		return money;
	}
	public String getStatus() {
		return status;
	}
	public void setAdminByAdjustUserId(AdminDto adminByAdjustUserId) {
		this.adminByAdjustUserId = adminByAdjustUserId;
	}
	public void setAdminByApplyUserId(AdminDto adminByApplyUserId) {
		this.adminByApplyUserId = adminByApplyUserId;
	}
	public void setCount(Integer count) {
		this.count = count;
	}
	public void setGoodsSchoolDto(GoodsSchoolDto goodsSchoolDto) {
		this.goodsSchoolDto = goodsSchoolDto;
	}
	public void setMoney(Float money) {
		this.money = money;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	

}
