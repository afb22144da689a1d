/*
 * Describes a store together with the admin, area and college it belongs to, and holds each of
 * them both as a numeric key and as a nested DTO. The key and the nested object are separate
 * fields, and no setter keeps them in step. A caller that fills one must also fill the other if
 * both are read later.
 */
package com.briviro.youngydd.mode.dto.store;

import com.briviro.youngydd.mode.dto.admin.AdminDto;
import com.briviro.youngydd.mode.dto.base.BaseAreaDto;
import com.briviro.youngydd.mode.dto.base.BaseBeanDto;
import com.briviro.youngydd.mode.dto.college.CollegeDto;

import java.io.Serializable;

public class StoreDto extends BaseBeanDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private AdminDto adminDto;//管理员

    private Long adminId;//管理员主键

    private Long areaId;//区域主键

    private BaseAreaDto baseAreaDto;//区域DTO

    private CollegeDto collegeDto;//学校DTO

    private Long collegeId;//学校主键

    private String name;//店铺名称

    /**
     * Key of the store itself, spelled sotreId, so its accessors are getSotreId and setSotreId.
     */
    private Long sotreId;//店铺主键

    /**
     * Refers to another StoreDto, so store objects can nest to any depth, and code that walks this
     * chain ends only on a null reference.
     */
    private StoreDto storeDto;//代理DTO

    /**
     * Store type kept as free text; no fixed set of values is enforced here.
     */
    private String type;//店铺类型

    public AdminDto getAdminDto() {
        return adminDto;
    }

    public Long getAdminId() {
        return adminId;
    }

    public Long getAreaId() {
        return areaId;
    }

    public BaseAreaDto getBaseAreaDto() {
        return baseAreaDto;
    }

    public CollegeDto getCollegeDto() {
        return collegeDto;
    }

    public Long getCollegeId() {
        return collegeId;
    }

    public String getName() {
        return name;
    }

    public Long getSotreId() {
        return sotreId;
    }

    public StoreDto getStoreDto() {
        return storeDto;
    }

    public String getType() {
        return type;
    }

    public void setAdminDto(AdminDto adminDto) {
        this.adminDto = adminDto;
    }

    public void setAdminId(Long adminId) {
        this.adminId = adminId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public void setBaseAreaDto(BaseAreaDto baseAreaDto) {
        this.baseAreaDto = baseAreaDto;
    }

    public void setCollegeDto(CollegeDto collegeDto) {
        this.collegeDto = collegeDto;
    }

    public void setCollegeId(Long collegeId) {
        this.collegeId = collegeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSotreId(Long sotreId) {
        this.sotreId = sotreId;
    }

    public void setStoreDto(StoreDto storeDto) {
        this.storeDto = storeDto;
    }

    public void setType(String type) {
        this.type = type;
    }
}
