/*
 * Links one campaign to one college and carries its own id and creation time. Unlike several
 * sibling beans it does not extend BaseBeanDto and declares those fields itself. Both references
 * are full beans, so serializing a link also serializes the campaign and the college it joins.
 */
package com.briviro.youngydd.mode.dto;

import com.briviro.youngydd.mode.dto.college.CollegeDto;

import java.io.Serializable;

public class TCampaignCollegeDto implements Serializable {
	
	private Long id;
	private CampaignDto campaignDto;
	private CollegeDto collegeDto;
	private Long createTime;
	
	public CampaignDto getCampaignDto() {
		return campaignDto;
	}
	public CollegeDto getCollegeDto() {
		return collegeDto;
	}
	public Long getCreateTime() {
		return createTime;
	}
	public Long getId() {
		return id;
	}
	public void setCampaignDto(CampaignDto campaignDto) {
		this.campaignDto = campaignDto;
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
}
