/*
 * Serializable goods record that moves product details, four image URL and image id pairs, prices,
 * stock, sales figures and display flags between layers, with no logic beyond plain getters and
 * setters. Each field starts null and stays null until its setter runs, since nothing here assigns
 * defaults. Prices use two types: purchasePrice and sellPrice are Integer, while price is Float.
 */
package com.briviro.youngydd.mode;

import com.briviro.youngydd.mode.goods.GoodsCategory;

import java.io.Serializable;

@SuppressWarnings("serial")
public class GoodInfoMode extends BaseMode implements Serializable {

	/**
	 * Fixed at 1L so the JVM does not derive an id from the class shape, and adding fields does
	 * not by itself reject older serialized objects.
	 */
	private static final long serialVersionUID = 1L;
	
	private String brand;//品牌
	private String name; //商品名称
	private String title; 
	private String specifications;//规格
	private String packingManner;//包装方式
	/**
	 * Each imageUrlN pairs with imageUrlNId by number, but the setters do not keep a pair in step,
	 * so callers set both.
	 */
	private String imageUrl1;//图片1
	private String imageUrl2;
	private String imageUrl3;
	private String imageUrl4;
	private Long imageUrl1Id; //图片1ID
	private Long imageUrl2Id;
	private Long imageUrl3Id;
	private Long imageUrl4Id;
	/**
	 * Integer, unlike the Float price below, so mixing the two needs an explicit conversion by the
	 * caller.
	 */
	private Integer purchasePrice;   //进价
	private Integer sellPrice;   //售价(批发)
	/**
	 * Float can hold fractions that the Integer prices cannot, and a null here is distinct from 0.
	 */
	private Float price    ; //价格（用于首页显示，大概折算的零售价）
	private Integer stock; //库存(仓库)
	private Integer monthSale; //月销量
	private GoodsCategory goodsCategory; //商品分类
	private String singleWeight; //单重 kg 
	private Long serialNumber; //流水号
	private String taste; //口味
	private String school; //校区
	/**
	 * The Boolean flags from here down default to null rather than false, so unboxing one in a
	 * condition before it is set throws NullPointerException.
	 */
	private Boolean isSale; //是否上架
	private Boolean isNew; // 是否新品
	private Boolean isMostWelcome;
	private Boolean isNice;  // 是否好评
	private Boolean isRecommend; // 是否推荐
	private Boolean isInActivity; 
	private Boolean isRestore; 
 
	/**
	 * Static accessor that returns the serialization constant and reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/** getter and setter*/
	public String getBrand() {
		return brand;
	}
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
	public Boolean getIsInActivity() {
		return isInActivity;
	}
	public Boolean getIsMostWelcome() {
		return isMostWelcome;
	}
	public Boolean getIsNew() {
		return isNew;
	}
	public Boolean getIsNice() {
		return isNice;
	}
	public Boolean getIsRecommend() {
		return isRecommend;
	}
	public Boolean getIsRestore() {
		return isRestore;
	}
	public Boolean getIsSale() {
		return isSale;
	}
	/**
	 * Boxed, so it may be null when never set, which differs from a count of zero; the same holds
	 * for stock.
	 */
	public Integer getMonthSale() {
		return monthSale;
	}
	public String getName() {
		return name;
	}
	public String getPackingManner() {
		return packingManner;
	}
 
	public Float getPrice() {
		return price;
	}
	public Integer getPurchasePrice() {
		return purchasePrice;
	}
 
	public String getSchool() {
		return school;
	}
	public Integer getSellPrice() {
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
 	/**
 	 * The only writer of goodsCategory. Its name ends in Dto while the getter is getGoodsCategory,
 	 * so callers must use this exact name.
 	 */
 	public void setGoodsCategoryDto(GoodsCategory goodsCategory) {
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
	public void setIsInActivity(Boolean isInActivity) {
		this.isInActivity = isInActivity;
	}
	public void setIsMostWelcome(Boolean isMostWelcome) {
		this.isMostWelcome = isMostWelcome;
	}
	public void setIsNew(Boolean isNew) {
		this.isNew = isNew;
	}
	public void setIsNice(Boolean isNice) {
		this.isNice = isNice;
	}
	public void setIsRecommend(Boolean isRecommend) {
		this.isRecommend = isRecommend;
	}
	public void setIsRestore(Boolean isRestore) {
		this.isRestore = isRestore;
	}
	public void setIsSale(Boolean isSale) {
		this.isSale = isSale;
	}
	public void setMonthSale(Integer monthSale) {
		this.monthSale = monthSale;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPackingManner(String packingManner) {
		this.packingManner = packingManner;
	}
 	public void setPrice(Float price) {
		this.price = price;
	}
	public void setPurchasePrice(Integer purchasePrice) {
		this.purchasePrice = purchasePrice;
	}
 
	public void setSchool(String school) {
		this.school = school;
	}
	public void setSellPrice(Integer sellPrice) {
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
