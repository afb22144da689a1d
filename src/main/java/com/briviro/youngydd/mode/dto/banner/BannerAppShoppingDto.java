/*
 * Serializable entry for one image on the app shop page, with the same fields as the home-page
 * variant: parent BannerDto, image id and URL, link target and sort position. Accessors only read
 * and write their fields.
 */
package com.briviro.youngydd.mode.dto.banner;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;

import java.io.Serializable;

/**
 * 前台app商城首页图
 */
public class BannerAppShoppingDto   extends BaseBeanDto   implements Serializable {
	private BannerDto bannerDto;
	private Long bannerImgageId;
	private String bannerImgageUrl;
	private String linkUrl;
	/**
	 * Boxed, so it stays null until set; comparisons on it must allow for that.
	 */
	private Integer sorting;
	public BannerDto getBannerDto() {
		return bannerDto;
	}
	public Long getBannerImgageId() {
		return bannerImgageId;
	}
	public String getBannerImgageUrl() {
		return bannerImgageUrl;
	}
	public String getLinkUrl() {
		return linkUrl;
	}
	public Integer getSorting() {
		return sorting;
	}
	public void setBannerDto(BannerDto bannerDto) {
		this.bannerDto = bannerDto;
	}
	public void setBannerImgageId(Long bannerImgageId) {
		this.bannerImgageId = bannerImgageId;
	}
	public void setBannerImgageUrl(String bannerImgageUrl) {
		this.bannerImgageUrl = bannerImgageUrl;
	}
	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}
	public void setSorting(Integer sorting) {
		this.sorting = sorting;
	}
    
	

}
