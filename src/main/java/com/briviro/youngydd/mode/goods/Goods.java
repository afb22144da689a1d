/*
 * Serializable bean describing one goods item: brand, category, title and name, four image slots,
 * sale and display flags, prices, stock and sales figures, and descriptive text such as taste and
 * specifications. It has no behaviour beyond paired getters and setters, so every value is
 * whatever the last setter stored. All fields are boxed types that start null, so a reader that
 * unboxes a flag, price or count without a null check throws NullPointerException.
 */
package com.briviro.youngydd.mode.goods;

import java.io.Serializable;

public class Goods implements Serializable {

	/**
	 * Fixed at 1 so serialized instances stay readable after compatible field changes; change it
	 * only when older serialized forms must be rejected.
	 */
	private static final long serialVersionUID = 1L;

	private String brand;
	private GoodsCategory goodsCategory;
	/**
	 * Four numbered image slots, each a URL string paired with a Long id of the same number; the
	 * slots are independent, so slot 2 can be set while slot 1 is null.
	 */
	private String imageUrl1;
	private Long imageUrl1Id;
	private String imageUrl2;
	private Long imageUrl2Id;
	private String imageUrl3;
	private Long imageUrl3Id;
	private String imageUrl4;
	private Long imageUrl4Id;

	/**
	 * These Boolean flags have three states: true, false and null when never set; if
	 * (goods.getIsSale()) throws on null, while Boolean.TRUE.equals(flag) treats null as false.
	 */
	private Boolean isSale;
	private String name;
	private Boolean isNice;
	private Boolean isNew;
	private Boolean isRestock;
	private Boolean isPopular;
	private Boolean isRecommend;

	private Boolean isActivity;
	private String packingManner;
	/**
	 * Prices are Float, so values are binary approximations: 0.1f is held as about 0.100000001,
	 * which matters when summing or comparing amounts.
	 */
	private Float purchasePrice;
	private Integer sales;
	private Float sellPrice;

	private Long serialNumber;
	private String singleWeight;
	private String specifications;
	/**
	 * Counts are boxed Integer with no range check, so negative or null values pass through
	 * unchanged.
	 */
	private Integer stock;
	private String taste;
	private String title;
	/**
	 * No rule ties originPrice to sellPrice or purchasePrice; any ordering between the three is
	 * left to callers.
	 */
	private Float originPrice;
	public String getBrand() {
		return brand;
	}
	/**
	 * Returns the stored GoodsCategory reference itself, so changes made through it are seen by
	 * this Goods.
	 */
	public GoodsCategory getGoodsCategory() {
		return goodsCategory;
	}
	public String getImageUrl1() {
		return imageUrl1;
	}
	public Long getImageUrl1Id() {
		return imageUrl1Id;
	}
	public String getImageUrl2() {
		return imageUrl2;
	}
	public Long getImageUrl2Id() {
		return imageUrl2Id;
	}
	public String getImageUrl3() {
		return imageUrl3;
	}
	public Long getImageUrl3Id() {
		return imageUrl3Id;
	}
	public String getImageUrl4() {
		return imageUrl4;
	}
	public Long getImageUrl4Id() {
		return imageUrl4Id;
	}
	public Boolean getIsActivity() {
		return isActivity;
	}
	public Boolean getIsNew() {
		return isNew;
	}
	public Boolean getIsNice() {
		return isNice;
	}
	public Boolean getIsPopular() {
		return isPopular;
	}
	public Boolean getIsRecommend() {
		return isRecommend;
	}
	public Boolean getIsRestock() {
		return isRestock;
	}
	public Boolean getIsSale() {
		return isSale;
	}
	public String getName() {
		return name;
	}
	public Float getOriginPrice() {
		return originPrice;
	}
	public String getPackingManner() {
		return packingManner;
	}
	public Float getPurchasePrice() {
		return purchasePrice;
	}
	public Integer getSales() {
		return sales;
	}
	public Float getSellPrice() {
		return sellPrice;
	}
	public Long getSerialNumber() {
		return serialNumber;
	}
	public String getSingleWeight() {
		return singleWeight;
	}
	public String getSpecifications() {
		return specifications;
	}
	public Integer getStock() {
		return stock;
	}
	public String getTaste() {
		return taste;
	}
	public String getTitle() {
		return title;
	}
	public void setBrand(String brand) {
		this.brand = brand;
	}
	public void setGoodsCategory(GoodsCategory goodsCategory) {
		this.goodsCategory = goodsCategory;
	}
	public void setImageUrl1(String imageUrl1) {
		this.imageUrl1 = imageUrl1;
	}
	public void setImageUrl1Id(Long imageUrl1Id) {
		this.imageUrl1Id = imageUrl1Id;
	}
	public void setImageUrl2(String imageUrl2) {
		this.imageUrl2 = imageUrl2;
	}
	public void setImageUrl2Id(Long imageUrl2Id) {
		this.imageUrl2Id = imageUrl2Id;
	}
	public void setImageUrl3(String imageUrl3) {
		this.imageUrl3 = imageUrl3;
	}
	public void setImageUrl3Id(Long imageUrl3Id) {
		this.imageUrl3Id = imageUrl3Id;
	}
	public void setImageUrl4(String imageUrl4) {
		this.imageUrl4 = imageUrl4;
	}
	public void setImageUrl4Id(Long imageUrl4Id) {
		this.imageUrl4Id = imageUrl4Id;
	}
	/**
	 * Every setter stores its argument as given, null included, with no validation.
	 */
	public void setIsActivity(Boolean isActivity) {
		this.isActivity = isActivity;
	}
	public void setIsNew(Boolean isNew) {
		this.isNew = isNew;
	}
	public void setIsNice(Boolean isNice) {
		this.isNice = isNice;
	}
	public void setIsPopular(Boolean isPopular) {
		this.isPopular = isPopular;
	}
	public void setIsRecommend(Boolean isRecommend) {
		this.isRecommend = isRecommend;
	}
	public void setIsRestock(Boolean isRestock) {
		this.isRestock = isRestock;
	}
	public void setIsSale(Boolean isSale) {
		this.isSale = isSale;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setOriginPrice(Float originPrice) {
		this.originPrice = originPrice;
	}
	public void setPackingManner(String packingManner) {
		this.packingManner = packingManner;
	}
	public void setPurchasePrice(Float purchasePrice) {
		this.purchasePrice = purchasePrice;
	}
	public void setSales(Integer sales) {
		this.sales = sales;
	}
	public void setSellPrice(Float sellPrice) {
		this.sellPrice = sellPrice;
	}
	public void setSerialNumber(Long serialNumber) {
		this.serialNumber = serialNumber;
	}
	public void setSingleWeight(String singleWeight) {
		this.singleWeight = singleWeight;
	}
	public void setSpecifications(String specifications) {
		this.specifications = specifications;
	}
	public void setStock(Integer stock) {
		this.stock = stock;
	}
	public void setTaste(String taste) {
		this.taste = taste;
	}
	public void setTitle(String title) {
		this.title = title;
	}


}
