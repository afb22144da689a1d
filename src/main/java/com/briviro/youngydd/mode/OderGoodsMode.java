/*
 * Holds one goods line of an order's details: display fields (url, name, guige, taste) with
 * getters and setters, plus price and count as numbers. The two ids have setters but no getters,
 * so they can be written here but not read back.
 */
package com.briviro.youngydd.mode;

/**
 * 订单详情中的一行商品，price 是这一行的总价
 */
public class OderGoodsMode {
	private Long id;
	private Long goodsSchoolId;
	private String url;
	private String name;
	private String guige;
	private String taste;
	/**
	 * For example, a line of 2 items at 3.5 each stores 7.0 here, not 3.5.
	 */
	private float price;
	private int count;

	public void setId(Long id) {
		this.id = id;
	}

	public void setGoodsSchoolId(Long goodsSchoolId) {
		this.goodsSchoolId = goodsSchoolId;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGuige() {
		return guige;
	}

	public void setGuige(String guige) {
		this.guige = guige;
	}

	public String getTaste() {
		return taste;
	}

	public void setTaste(String taste) {
		this.taste = taste;
	}

	public float getPrice() {
		return price;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
