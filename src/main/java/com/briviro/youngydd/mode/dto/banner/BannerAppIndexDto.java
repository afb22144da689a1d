/*
 * Serializable entry for one image on the app home page. It holds the parent BannerDto, the
 * image's id and URL, a link target and a sort position, each with a plain getter and setter.
 */
package com.briviro.youngydd.mode.dto.banner;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;

import java.io.Serializable;

/**
 * 前台app首页图
 */
public class BannerAppIndexDto  extends BaseBeanDto  implements Serializable {
	
	/**
	 * Starts null and is filled only through setBannerDto.
	 */
	private BannerDto bannerDto;
    // 图片id
    private Long bannerImgageId;
    // 图片url
    private String bannerImgageUrl;
    // 链接网址
    private String linkUrl;
    // 排序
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
	/**
	 * Returns null when no position was set, since the field is a boxed Integer; code sorting by
	 * it must handle that.
	 */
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
