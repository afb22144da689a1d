/*
 * Holds one coupon code issued to a user, with its amount, expiry and used flag. Fields are stored
 * as given. Expiry is not compared to any clock here, and no method of this class changes the used
 * flag.
 */
package com.briviro.youngydd.mode.dto.user;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;

import java.io.Serializable;

/**
 * 优惠券码集 DTO
 */

public class UserCouponCodeDto extends BaseBeanDto implements Serializable {

    private String couponCode;//优惠券码

    private Long expireTime;//有效期

    /**
     * Used flag is a String rather than a Boolean, so its values follow whatever convention the
     * code that sets it uses.
     */
    private String isUsed;//是否使用

    private Float money;//金额

    private UserDto userDto;//用户DTO

    public String getCouponCode() {
        return couponCode;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public String getIsUsed() {
        return isUsed;
    }

    public Float getMoney() {
        return money;
    }

    public UserDto getUserDto() {
        return userDto;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public void setIsUsed(String isUsed) {
        this.isUsed = isUsed;
    }

    public void setMoney(Float money) {
        this.money = money;
    }

    public void setUserDto(UserDto userDto) {
        this.userDto = userDto;
    }
}
