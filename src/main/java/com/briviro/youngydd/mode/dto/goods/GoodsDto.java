/*
 * Carries one goods item as a serializable bean: descriptive text, image URLs, packing, price,
 * stock and sales, a set of String yes/no flags, two category references, and two sets linking it
 * to floor and region records. Every accessor reads or writes its field directly, with no checks
 * and no copying, so callers share the same Set and category objects the bean holds. The floor and
 * region sets start empty, while every other instance field declared here starts null until its
 * setter is called. GoodsFloorDto and GoodsRegionDto each hold a GoodsDto reference, so a
 * populated bean can form reference cycles.
 */
package com.briviro.youngydd.mode.dto.goods;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * @ClassName: GoodsDto
 * @Description ：商品
 */
public class GoodsDto extends BaseBeanDto implements Serializable {

	private static final long serialVersionUID = 1L;
	// Fields
	private String name;// 商品名称
	private String desp;// 商品描述
	private String specifications;// 物品规格
	private String serialNumber;// 出厂编号
	private String brand;// 物品品牌
	private String thumbnailImgageUrl;// 缩略图
	private String coverImgageUrl;// 封面图
	private String packingManner;// 包装方式 默认件 箱  盒
	private String singleWeight;// 单重
	private String taste;// 口味
	/**
	 * Price and stock are wrapper types, so a value that was never set is null, and unboxing it
	 * into a float throws NullPointerException.
	 */
	private Float currentPrice;// 现行价
	private Float stock;// 库存
	private Integer sales;//销量
	/**
	 * The flags are Strings, not booleans, so an unset flag is null; a check written as
	 * "1".equals(getIsCampaign()) avoids dereferencing null.
	 */
	private String isCampaign;// 0, 否，1，是，活动商品
	private String isRecommend;// 0, 否，1，是，推荐状态
	private String isNew;// 0, 否，1，是，新品盒状态
	private String isPopular;// 0, 否，1，是，人气状态
	private String isNice;// 0, 否，1，是，趣状态
	private String isDrink;// 0, 否，1，是，饮品
	private String isEat;// 0, 否，1，是，吃货
	private String isFruit;// 0, 否，1，是，水果
	
	/**
	 * HashSet(0) gives an empty set that grows on its first add, so getGoodsFloorDtos returns a
	 * usable set even before any setter runs.
	 */
	private Set<GoodsFloorDto> goodsFloorDtos = new HashSet<GoodsFloorDto>(0);
	private Set<GoodsRegionDto> goodsRegionDtos = new HashSet<GoodsRegionDto>(0);
	
	/**
	 * The first-level and second-level categories are separate slots, and nothing here requires
	 * the second to belong to the first.
	 */
	private GoodsCategoryDto goodsCategoryLevel1Dto;
	private GoodsCategoryDto goodsCategoryLevel2Dto;
	
	public String getBrand() {
		return brand;
	}
	public String getCoverImgageUrl() {
		return coverImgageUrl;
	}
	public Float getCurrentPrice() {
		return currentPrice;
	}
	
	public String getDesp() {
		return desp;
	}
	public GoodsCategoryDto getGoodsCategoryLevel1Dto() {
		return goodsCategoryLevel1Dto;
	}
	public GoodsCategoryDto getGoodsCategoryLevel2Dto() {
		return goodsCategoryLevel2Dto;
	}
	public Set<GoodsFloorDto> getGoodsFloorDtos() {
		return goodsFloorDtos;
	}
	public Set<GoodsRegionDto> getGoodsRegionDtos() {
		return goodsRegionDtos;
	}
	public String getIsCampaign() {
		return isCampaign;
	}
	public String getIsDrink() {
		return isDrink;
	}
	public String getIsEat() {
		return isEat;
	}
	public String getIsFruit() {
		return isFruit;
	}
	public String getIsNew() {
		return isNew;
	}
	public String getIsNice() {
		return isNice;
	}
	public String getIsPopular() {
		return isPopular;
	}
	public String getIsRecommend() {
		return isRecommend;
	}
	public String getName() {
		return name;
	}
	public String getPackingManner() {
		return packingManner;
	}
	/**
	 * Sales is an Integer here, while GoodsSchoolDto keeps its own sales as a Float.
	 */
	public Integer getSales() {
		return sales;
	}
	public String getSerialNumber() {
		return serialNumber;
	}
	public String getSingleWeight() {
		return singleWeight;
	}
	public String getSpecifications() {
		return specifications;
	}
	public Float getStock() {
		return stock;
	}
	public String getTaste() {
		return taste;
	}
	public String getThumbnailImgageUrl() {
		return thumbnailImgageUrl;
	}
	public void setBrand(String brand) {
		this.brand = brand;
	}
	public void setCoverImgageUrl(String coverImgageUrl) {
		this.coverImgageUrl = coverImgageUrl;
	}
	public void setCurrentPrice(Float currentPrice) {
		this.currentPrice = currentPrice;
	}
	public void setDesp(String desp) {
		this.desp = desp;
	}
	public void setGoodsCategoryLevel1Dto(GoodsCategoryDto goodsCategoryLevel1Dto) {
		this.goodsCategoryLevel1Dto = goodsCategoryLevel1Dto;
	}
	public void setGoodsCategoryLevel2Dto(GoodsCategoryDto goodsCategoryLevel2Dto) {
		this.goodsCategoryLevel2Dto = goodsCategoryLevel2Dto;
	}
	/**
	 * Stores the given set itself, not a copy; passing null replaces the initial empty set, after
	 * which the getter returns null.
	 */
	public void setGoodsFloorDtos(Set<GoodsFloorDto> goodsFloorDtos) {
		this.goodsFloorDtos = goodsFloorDtos;
	}
	public void setGoodsRegionDtos(Set<GoodsRegionDto> goodsRegionDtos) {
		this.goodsRegionDtos = goodsRegionDtos;
	}
	public void setIsCampaign(String isCampaign) {
		this.isCampaign = isCampaign;
	}
	public void setIsDrink(String isDrink) {
		this.isDrink = isDrink;
	}
	public void setIsEat(String isEat) {
		this.isEat = isEat;
	}
	public void setIsFruit(String isFruit) {
		this.isFruit = isFruit;
	}
	public void setIsNew(String isNew) {
		this.isNew = isNew;
	}
	public void setIsNice(String isNice) {
		this.isNice = isNice;
	}
	public void setIsPopular(String isPopular) {
		this.isPopular = isPopular;
	}
	public void setIsRecommend(String isRecommend) {
		this.isRecommend = isRecommend;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPackingManner(String packingManner) {
		this.packingManner = packingManner;
	}
	public void setSales(Integer sales) {
		this.sales = sales;
	}
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	public void setSingleWeight(String singleWeight) {
		this.singleWeight = singleWeight;
	}
	public void setSpecifications(String specifications) {
		this.specifications = specifications;
	}
	public void setStock(Float stock) {
		this.stock = stock;
	}
	public void setTaste(String taste) {
		this.taste = taste;
	}
	public void setThumbnailImgageUrl(String thumbnailImgageUrl) {
		this.thumbnailImgageUrl = thumbnailImgageUrl;
	}
	
	

}
