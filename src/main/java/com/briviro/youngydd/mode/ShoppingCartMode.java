/*
 * One cart item, with id, count and price kept in text form. It is Serializable so a list of items
 * can travel in an Intent extra, and toString builds the text for its row in the list.
 */
package com.briviro.youngydd.mode;

import java.io.Serializable;

/**
 * 购物车中的商品。作为 "list" 传给 OrderCommiteActivity，所以要可序列化。
 */
public class ShoppingCartMode implements Serializable {
	/**
	 * Every field is an int or a String, so the whole object can be serialized without extra
	 * handling.
	 */
	private static final long serialVersionUID = 1L;
	private int id;
	private String count;
	private String price;
	private String originPrice;
	private String image;
	private String title;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setOriginPrice(String originPrice) {
		this.originPrice = originPrice;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/** The cart list's row text (title, price and count). */
	@Override
	public String toString() {
		// For example, title "Milk", price "3.5" and count "2" give "Milk  ￥3.5 × 2"; a field left
		// unset prints as "null".
		return title + "  ￥" + price + " × " + count;
	}
}
