/*
 * Records a courier application: the applicant's identity and phone, four photo URLs, college,
 * referrer and the audit outcome. It does not extend BaseBeanDto and carries both an id and an
 * applyId of its own. Every field is independent storage, and no setter derives or validates
 * another. Status, description and timing stay consistent only if the code that fills them sets
 * them together.
 */
package com.briviro.youngydd.mode.dto.user;

import com.briviro.youngydd.mode.dto.college.CollegeDto;

import java.io.Serializable;

/**
 * 配送员申请 DTO
 */
public class UserApplySenderDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Application key, separate from id; nothing here ties the two together.
     */
    private Long applyId;//申请Id

    private String auditStatus;//申请审核状态

    /**
     * Parallel English form of auditStatus; setting one does not update the other.
     */
    private String auditStatusEn;//申请审核状态英文

    /**
     * Audit time is a String while createTime is a Long, so the two cannot be compared without
     * conversion.
     */
    private String auditTime;//申请审核时间

    /**
     * Declared public, so callers can read or assign it directly as well as through getCollegeDto
     * and setCollegeDto.
     */
    public CollegeDto collegeDto;//学校DTO

    private Long createTime;//申请时间

    /**
     * Photo fields hold location strings, not image bytes, and the half-body, handheld-ID, front
     * and back images are each set on their own.
     */
    private String halfBodyUrl;//半身照地址

    private String handIdentificationUrl;//手持身份证照地址

    private Long id;//主键Id

    /**
     * Identity card number is kept as a String, which keeps leading zeros and any non-digit
     * characters.
     */
    private String identification;//身份证

    private String identificationFrontUrl;//身份证正面照地址

    private String identificationOppositeUrl;//身份证反面照地址

    private String phone;//手机号码

    private String realName;//真实姓名

    /**
     * Referrer appears both as recommendId and as uniqueCode; either may be set without the other,
     * and no lookup links them here.
     */
    private Long recommendId;//推荐人ID

    private String remark;//申请状态描述

    private String uniqueCode;//推荐人唯一码

    /**
     * Applicant's user DTO, held alongside realName and phone, which are separate fields and are
     * not read from it.
     */
    private UserDto userById;//用户DTO


    public Long getApplyId() {
        return applyId;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getAuditStatusEn() {
        return auditStatusEn;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public CollegeDto getCollegeDto() {
        return collegeDto;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getHalfBodyUrl() {
        return halfBodyUrl;
    }

    public String getHandIdentificationUrl() {
        return handIdentificationUrl;
    }

    public Long getId() {
        return id;
    }

    public String getIdentification() {
        return identification;
    }

    public String getIdentificationFrontUrl() {
        return identificationFrontUrl;
    }

    public String getIdentificationOppositeUrl() {
        return identificationOppositeUrl;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public Long getRecommendId() {
        return recommendId;
    }

    public String getRemark() {
        return remark;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public UserDto getUserById() {
        return userById;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditStatusEn(String auditStatusEn) {
        this.auditStatusEn = auditStatusEn;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setCollegeDto(CollegeDto collegeDto) {
        this.collegeDto = collegeDto;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setHalfBodyUrl(String halfBodyUrl) {
        this.halfBodyUrl = halfBodyUrl;
    }

    public void setHandIdentificationUrl(String handIdentificationUrl) {
        this.handIdentificationUrl = handIdentificationUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setIdentificationFrontUrl(String identificationFrontUrl) {
        this.identificationFrontUrl = identificationFrontUrl;
    }

    public void setIdentificationOppositeUrl(String identificationOppositeUrl) {
        this.identificationOppositeUrl = identificationOppositeUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRecommendId(Long recommendId) {
        this.recommendId = recommendId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public void setUserById(UserDto userById) {
        this.userById = userById;
    }
}
