/*
 * Represents one shopping-cart entry linking a user, a goods item, a quantity and a college, with
 * no logic beyond storing and returning these references.
 */
package com.briviro.youngydd.mode.dto.user;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;
import com.briviro.youngydd.mode.dto.college.CollegeDto;
import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;

import java.io.Serializable;

public class UserShoppingCartDto extends BaseBeanDto implements  Serializable
{

	/**
	 * Serializing an entry that has a user attached also writes that whole UserDto, including all
	 * its sets.
	 */
	private UserDto 		   userDto;//用户主体
	private GoodsSchoolDto		 goodsSchoolDto;//商品
	/**
	 * setGoodsCount stores any value as given, including null or a fractional amount.
	 */
	private Float			   goodsCount;//数量
	private CollegeDto		 collegeDto;//学校
	
	
	public CollegeDto getCollegeDto()
	{
		return collegeDto;
	}
	public Float getGoodsCount()
	{
		return goodsCount;
	}
	public GoodsSchoolDto getGoodsSchoolDto()
	{
		return goodsSchoolDto;
	}
	public UserDto getUserDto()
	{
		return userDto;
	}
	public void setCollegeDto(CollegeDto collegeDto)
	{
		this.collegeDto = collegeDto;
	}
	public void setGoodsCount(Float goodsCount)
	{
		this.goodsCount = goodsCount;
	}
	public void setGoodsSchoolDto(GoodsSchoolDto goodsSchoolDto)
	{
		this.goodsSchoolDto = goodsSchoolDto;
	}
	public void setUserDto(UserDto userDto)
	{
		this.userDto = userDto;
	}
	
	
}
