/*
 * Holds a user's delivery address: recipient name and phone, province, city and district areas,
 * street, postcode, an optional college and floor, the owning user and a default flag. Areas,
 * college and floor are nested DTOs rather than keys. Nothing here checks that the district lies
 * in the city or the city in the province, so consistency rests on whoever builds the object.
 */
package com.briviro.youngydd.mode.dto.user;

import com.briviro.youngydd.mode.dto.base.BaseAreaDto;
import com.briviro.youngydd.mode.dto.base.BaseBeanDto;
import com.briviro.youngydd.mode.dto.college.CollegeDto;
import com.briviro.youngydd.mode.dto.college.CollegeFloorDto;

import java.io.Serializable;

/**
 * 用户地址DTO
 */

public class UserAddressDto extends BaseBeanDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Each area level is its own BaseAreaDto reference, and setting one leaves the other two
     * unchanged.
     */
    private BaseAreaDto baseAreaDtoByCityId;//地区DTO by 市

    private BaseAreaDto baseAreaDtoByDistrictId;//地区DTO by 区

    private BaseAreaDto baseAreaDtoByProvinceId;//地区DTO by 省

    private CollegeDto collegeDto;//学校DTO

    /**
     * College and floor are stored separately and the floor is not read from the college, so both
     * must be set for a full campus address.
     */
    private CollegeFloorDto collegeFloorDto;//学校楼层DTO

    /**
     * Default flag is a String, not a Boolean, so callers compare it against whatever marker
     * values the rest of the program writes.
     */
    private String isDefault;//是否为默认

    private String name;//姓名

    private String phone;//电话

    /**
     * Postcode is kept as a String, which keeps leading zeros that a numeric type would drop.
     */
    private String postCode;//邮编

    private String street;//街道

    private UserDto userDto;//用户DTO

    public BaseAreaDto getBaseAreaDtoByCityId() {
        return baseAreaDtoByCityId;
    }

    public BaseAreaDto getBaseAreaDtoByDistrictId() {
        return baseAreaDtoByDistrictId;
    }

    public BaseAreaDto getBaseAreaDtoByProvinceId() {
        return baseAreaDtoByProvinceId;
    }

    public CollegeDto getCollegeDto() {
        return collegeDto;
    }

    public CollegeFloorDto getCollegeFloorDto() {
        return collegeFloorDto;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getStreet() {
        return street;
    }

    public UserDto getUserDto() {
        return userDto;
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

    public void setCollegeDto(CollegeDto collegeDto) {
        this.collegeDto = collegeDto;
    }

    public void setCollegeFloorDto(CollegeFloorDto collegeFloorDto) {
        this.collegeFloorDto = collegeFloorDto;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setUserDto(UserDto userDto) {
        this.userDto = userDto;
    }
}
