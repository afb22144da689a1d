/*
 * Serializable record of one college: plain fields for address, open, name, logo and create time,
 * three BaseAreaDto references for province, city and district, and the level held twice, as
 * levelId and as a CollegeLevelDto. Accessors store and return references as given, with no
 * copying or checks.
 */
package com.briviro.youngydd.mode.dto.college;

import com.briviro.youngydd.mode.dto.base.BaseAreaDto;

import java.io.Serializable;

/**
 * equals and hashCode are not overridden, so a hash set of CollegeDto, such as the one in
 * CollegeLevelDto, keeps two instances with the same id as separate entries.
 */
public class CollegeDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String address;
    private String open;
    private String name;
    private String logo;
    private BaseAreaDto baseAreaDtoByProvinceId;
    /**
     * Separate from collegeLevelDto; setting one leaves the other unchanged, so changing the level
     * means setting both to keep them agreeing.
     */
    private Long levelId;

    private BaseAreaDto baseAreaDtoByCityId;
    private BaseAreaDto baseAreaDtoByDistrictId;
    /**
     * CollegeLevelDto holds a set of CollegeDto in turn, so the two can point at each other; Java
     * serialization writes a shared object once, so such a cycle does not loop.
     */
    private CollegeLevelDto collegeLevelDto;
    private Long createTime;

    public String getAddress() {
        return address;
    }

    public BaseAreaDto getBaseAreaDtoByCityId() {
        return baseAreaDtoByCityId;
    }

    public BaseAreaDto getBaseAreaDtoByDistrictId() {
        return baseAreaDtoByDistrictId;
    }

    public BaseAreaDto getBaseAreaDtoByProvinceId() {
        return baseAreaDtoByProvinceId;
    }

    public CollegeLevelDto getCollegeLevelDto() {
        return collegeLevelDto;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public Long getLevelId() {
        return levelId;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getOpen() {
        return open;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBaseAreaDtoByCityId(BaseAreaDto baseAreaDtoByCityId) {
        this.baseAreaDtoByCityId = baseAreaDtoByCityId;
    }

    public void setBaseAreaDtoByDistrictId(BaseAreaDto baseAreaDtoByDistrictId) {
        this.baseAreaDtoByDistrictId = baseAreaDtoByDistrictId;
    }

    public void setBaseAreaDtoByProvinceId(BaseAreaDto baseAreaDtoByProvinceId) {
        this.baseAreaDtoByProvinceId = baseAreaDtoByProvinceId;
    }

    public void setCollegeLevelDto(CollegeLevelDto collegeLevelDto) {
        this.collegeLevelDto = collegeLevelDto;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLevelId(Long levelId) {
        this.levelId = levelId;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen(String open) {
        this.open = open;
    }

}
