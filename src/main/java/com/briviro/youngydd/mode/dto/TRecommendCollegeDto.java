/*
 * Links one recommendation to one college, with its id and creation time declared here rather than
 * inherited.
 */
package com.briviro.youngydd.mode.dto;

import com.briviro.youngydd.mode.dto.college.CollegeDto;

import java.io.Serializable;

public class TRecommendCollegeDto implements Serializable {
	
	private Long id;
	/**
	 * Back-reference to the owning recommendation, whose college list may contain this object, so
	 * the two refer to each other.
	 */
	private RecommendDto recommendDto;
	private CollegeDto collegeDto;
	private Long createTime;
	public CollegeDto getCollegeDto() {
		return collegeDto;
	}
	public Long getCreateTime() {
		return createTime;
	}
	public Long getId() {
		return id;
	}
	public RecommendDto getRecommendDto() {
		return recommendDto;
	}
	public void setCollegeDto(CollegeDto collegeDto) {
		this.collegeDto = collegeDto;
	}
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setRecommendDto(RecommendDto recommendDto) {
		this.recommendDto = recommendDto;
	}
}
