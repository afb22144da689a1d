/*
 * Serializable banner definition. It holds a title, a position, a link, a sort order, an optional
 * activity id, separate image URLs for the banner itself, the app home page and the app shop page,
 * an image id, start and end times as Longs, and a set of CollegeDto. Every accessor is a plain
 * field read or write, and nothing here checks that startTime comes before endTime.
 */
package com.briviro.youngydd.mode.dto.banner;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;
import com.briviro.youngydd.mode.dto.college.CollegeDto;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class BannerDto  extends  BaseBeanDto  implements Serializable{
	// 活动id
    private Long activityId;
	private String appIndexImageUrl;
	private String appShopImageUrl;
	private String bannerImageUrl;
	private Long bannerImgageId;
	private String bannerPosition;
	private String linkUrl;
	
	private Integer sorting;
	/**
	 * Both bounds may be null, and no unit or range is enforced here.
	 */
	private Long startTime;
	private Long endTime;
    private String title;
    /**
     * Starts as an empty HashSet, so getColleges returns an empty set rather than null until
     * setColleges replaces it. Duplicates are decided by CollegeDto's equals and hashCode.
     */
    private Set<CollegeDto> colleges = new HashSet<CollegeDto>(0);
	
	public Long getActivityId() {
		return activityId;
	}
	public String getAppIndexImageUrl() {
		return appIndexImageUrl;
	}
	public String getAppShopImageUrl() {
		return appShopImageUrl;
	}
	public String getBannerImageUrl() {
		return bannerImageUrl;
	}
	public Long getBannerImgageId() {
		return bannerImgageId;
	}
	public String getBannerPosition() {
		return bannerPosition;
	}
	public Set<CollegeDto> getColleges() {
		return colleges;
	}
	public Long getEndTime() {
		return endTime;
	}
	public String getLinkUrl() {
		return linkUrl;
	}
	public Integer getSorting() {
		return sorting;
	}
	public Long getStartTime() {
		return startTime;
	}
	public String getTitle() {
		return title;
	}
	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}
	public void setAppIndexImageUrl(String appIndexImageUrl) {
		this.appIndexImageUrl = appIndexImageUrl;
	}
	public void setAppShopImageUrl(String appShopImageUrl) {
		this.appShopImageUrl = appShopImageUrl;
	}
	public void setBannerImageUrl(String bannerImageUrl) {
		this.bannerImageUrl = bannerImageUrl;
	}
	public void setBannerImgageId(Long bannerImgageId) {
		this.bannerImgageId = bannerImgageId;
	}
	public void setBannerPosition(String bannerPosition) {
		this.bannerPosition = bannerPosition;
	}
	public void setColleges(Set<CollegeDto> colleges) {
		this.colleges = colleges;
	}
	public void setEndTime(Long endTime) {
		this.endTime = endTime;
	}
	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}
	public void setSorting(Integer sorting) {
		this.sorting = sorting;
	}
	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
	

   
}
