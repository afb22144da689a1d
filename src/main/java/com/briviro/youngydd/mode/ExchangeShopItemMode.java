/*
 * Holds an exchange-shop entry: image URL, name, exchange info and an exchange count that starts
 * at 0.
 */
package com.briviro.youngydd.mode;

import java.io.Serializable;

public class ExchangeShopItemMode extends BaseMode implements Serializable,Comparable<ExchangeShopItemMode> {

	private static final long serialVersionUID = 1L;
	private String imageurl;
	private String name;
	private String exchangeinfo;
	private int exchangeNum = 0;	
	
	@Override
	public int compareTo(ExchangeShopItemMode another) {
		// Every pair of entries compares equal, so a stable sort such as Collections.sort keeps
		// the entries in their current order.
		return 0;
	}
	
	public int getExchangeNum() {
		return exchangeNum;
	}
	public String getExchangeinfo() {
		return exchangeinfo;
	}
	public String getImageurl() {
		return imageurl;
	}
	public String getName() {
		return name;
	}
	public void setExchangeNum(int exchangeNum) {
		this.exchangeNum = exchangeNum;
	}
	public void setExchangeinfo(String exchangeinfo) {
		this.exchangeinfo = exchangeinfo;
	}
	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}
	public void setName(String name) {
		this.name = name;
	}
}
