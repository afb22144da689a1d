/*
 * Holds one daily-star entry: its title, brief, content, image path and owning college, plus the
 * goods attached to it. The goods appear twice, as the goodsIds string and as a list of
 * TConstellationGoodsDto entries, and nothing here derives one from the other.
 */
package com.briviro.youngydd.mode.dto.task;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConstellationDto extends BaseBeanDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String brief;//每日一星简介

    /**
     * College key is a String here, unlike the Long keys used in StoreDto.
     */
    private String collegeId;//学校主键

    private String content;//每日一星内容

    private String goodsIds;//商品主键集合

    private String imageUrl;//每日一星图片路径

    private String title;//每日一星标题

    /**
     * Starts as an empty list, so the getter returns a usable list until the setter stores another
     * reference, which it keeps as given, null included.
     */
    private List<TConstellationGoodsDto> tConstellationGoodsDtos = new ArrayList<>();//每日一星商品DTO集

    public void settConstellationGoodsDtos(List<TConstellationGoodsDto> tConstellationGoodsDtos) {
        this.tConstellationGoodsDtos = tConstellationGoodsDtos;
    }

    public List<TConstellationGoodsDto> gettConstellationGoodsDtos() {
        return tConstellationGoodsDtos;
    }

    public String getBrief() {
        return brief;
    }

    public String getCollegeId() {
        return collegeId;
    }

    public String getContent() {
        return content;
    }

    public String getGoodsIds() {
        return goodsIds;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCollegeId(String collegeId) {
        this.collegeId = collegeId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGoodsIds(String goodsIds) {
        this.goodsIds = goodsIds;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
