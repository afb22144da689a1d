/*
 * Campaign or advertisement record extending BaseBeanDto: timing, display order and position, text
 * fields and a link, plus the goods, colleges and banners it applies to. Related items appear in
 * two forms, an ID string such as goodsIds or collegeIds and a typed collection, and nothing here
 * keeps the two in step. The collections start empty rather than null, and every accessor hands
 * over or stores the live reference.
 */
package com.briviro.youngydd.mode.dto;

import com.briviro.youngydd.mode.dto.banner.BannerDto;
import com.briviro.youngydd.mode.dto.base.BaseBeanDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 活动广告DTO
 * 
 */
public class CampaignDto extends BaseBeanDto implements Serializable {
    private static final Long serialVersionUID = 4832535384015546622L;
    /**
     * Boxed Long, so startTime and endTime may be null; nothing here orders them against each
     * other.
     */
    private Long startTime;// 开始时间;
    private Long endTime;// 结束时间
    /**
     * Boxed and nullable, so sorting by it as an int needs a null check.
     */
    private Integer displayOrder; // 顺序
    private String displayPosition; // 位置
    private String name; // 名称
    private String remark; // 备注
    private String brief; // 描述信息
    private String content; // 内容
    private String camAppUrl; // 广告链接
    /**
     * priceList, countList and goodsIds are kept as single strings that this class never splits or
     * checks for matching lengths.
     */
    private String priceList; // 价格表
    private String countList; // 数量表
    private String goodsIds; // 商品IDs
    /**
     * Initialised empty so getCampaignGoodseDtos returns a usable list until a setter replaces it,
     * possibly with null.
     */
    private List<TCampaignGoodsDto> campaignGoodseDtos = new ArrayList<TCampaignGoodsDto>(); // 对应的运营活动商品集合
    /**
     * Stored as one string next to campaignCollegeDtos, with no link between them kept here.
     */
    private String collegeIds; // 学校IDs
    private List<TCampaignCollegeDto> campaignCollegeDtos = new ArrayList<TCampaignCollegeDto>(); // 对应的校区的广告集合
    /**
     * Starts empty with capacity 0; whether two banners count as one depends on BannerDto's equals
     * and hashCode.
     */
    private Set<BannerDto> banners = new HashSet<BannerDto>(0);// 对应的banner集合

    /**
     * Returns the live set, so adding to or removing from it changes this DTO directly.
     */
    public Set<BannerDto> getBanners() {
        return banners;
    }

    public String getBrief() {
        return brief;
    }

    public String getCamAppUrl() {
        return camAppUrl;
    }

    public List<TCampaignCollegeDto> getCampaignCollegeDtos() {
        return campaignCollegeDtos;
    }

    public List<TCampaignGoodsDto> getCampaignGoodseDtos() {
        return campaignGoodseDtos;
    }

    public String getCollegeIds() {
        return collegeIds;
    }

    public String getContent() {
        return content;
    }

    public String getCountList() {
        return countList;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public String getDisplayPosition() {
        return displayPosition;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getGoodsIds() {
        return goodsIds;
    }

    public String getName() {
        return name;
    }

    public String getPriceList() {
        return priceList;
    }

    public String getRemark() {
        return remark;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setBanners(Set<BannerDto> banners) {
        this.banners = banners;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCamAppUrl(String camAppUrl) {
        this.camAppUrl = camAppUrl;
    }

    /**
     * Replaces the default list with the caller's reference as given, null included.
     */
    public void setCampaignCollegeDtos(List<TCampaignCollegeDto> campaignCollegeDtos) {
        this.campaignCollegeDtos = campaignCollegeDtos;
    }

    public void setCampaignGoodseDtos(List<TCampaignGoodsDto> campaignGoodseDtos) {
        this.campaignGoodseDtos = campaignGoodseDtos;
    }

    public void setCollegeIds(String collegeIds) {
        this.collegeIds = collegeIds;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountList(String countList) {
        this.countList = countList;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setDisplayPosition(String displayPosition) {
        this.displayPosition = displayPosition;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setGoodsIds(String goodsIds) {
        this.goodsIds = goodsIds;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriceList(String priceList) {
        this.priceList = priceList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }
}
