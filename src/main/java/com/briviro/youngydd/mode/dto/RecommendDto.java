/*
 * Describes one recommendation entry: display text, a cover image, ordering and visibility values,
 * several String-encoded lists, and two lists of link beans that tie it to colleges and to goods.
 * Each link bean points back to a RecommendDto, so the entry and its links form a two-way graph.
 * Nothing here keeps the id strings and the link lists in step.
 */
package com.briviro.youngydd.mode.dto;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecommendDto extends BaseBeanDto implements Serializable{
	/**
	 * Fixes the serialization stream version, so adding compatible fields does not stop older
	 * serialized instances from loading.
	 */
	private static final long serialVersionUID = 1L;
	
	private String title;					//标题
	private String brief;					//简介
	private String content;					//详情
	private String coverImageUrl;			//封面图片地址
	private String remark;					//编辑备注
	/**
	 * Held as a String, so any comparison made directly on it goes character by character, and
	 * "10" orders before "9".
	 */
	private String displayOrder;			//排序
	private String showStatus;				//显示状况
	/**
	 * These five fields are raw strings that this class neither parses nor checks, so their format
	 * is whatever producers and consumers agree on.
	 */
	private String priceList;
	private String countList;
	private String collegeIds;
	private String goodsIds;
	private String attributeSection;
	/**
	 * Both link lists start empty rather than null, and the getters return the live lists. The
	 * setters replace the reference, and null may be stored.
	 */
	private List<TRecommendCollegeDto> trecommendCollegeDtos=new ArrayList<TRecommendCollegeDto>();
	private List<TRecommendGoodsDto> trecommendGoodsDtos=new ArrayList<TRecommendGoodsDto>();
	public String getAttributeSection() {
		return attributeSection;
	}
	public String getBrief() {
		return brief;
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
	public String getCoverImageUrl() {
		return coverImageUrl;
	}
	public String getDisplayOrder() {
		return displayOrder;
	}
	public String getGoodsIds() {
		return goodsIds;
	}
	public String getPriceList() {
		return priceList;
	}
	public String getRemark() {
		return remark;
	}
	public String getShowStatus() {
		return showStatus;
	}
	public String getTitle() {
		return title;
	}
	public List<TRecommendCollegeDto> getTrecommendCollegeDtos() {
		return trecommendCollegeDtos;
	}
	public List<TRecommendGoodsDto> getTrecommendGoodsDtos() {
		return trecommendGoodsDtos;
	}
	public void setAttributeSection(String attributeSection) {
		this.attributeSection = attributeSection;
	}
	public void setBrief(String brief) {
		this.brief = brief;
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
	public void setCoverImageUrl(String coverImageUrl) {
		this.coverImageUrl = coverImageUrl;
	}
	public void setDisplayOrder(String displayOrder) {
		this.displayOrder = displayOrder;
	}
	public void setGoodsIds(String goodsIds) {
		this.goodsIds = goodsIds;
	}
	public void setPriceList(String priceList) {
		this.priceList = priceList;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setShowStatus(String showStatus) {
		this.showStatus = showStatus;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTrecommendCollegeDtos(
			List<TRecommendCollegeDto> trecommendCollegeDtos) {
		this.trecommendCollegeDtos = trecommendCollegeDtos;
	}
	public void setTrecommendGoodsDtos(
			List<TRecommendGoodsDto> trecommendGoodsDtos) {
		this.trecommendGoodsDtos = trecommendGoodsDtos;
	}

}
