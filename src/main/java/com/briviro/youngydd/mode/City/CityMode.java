package com.briviro.youngydd.mode.City;

/**
 * 城市。cityId 是基本类型 long，CommonData 用 == 去重。
 */
public class CityMode {
	public String city;
	public long cityId;
	public long provinceId;
	public boolean isChoose;
}
