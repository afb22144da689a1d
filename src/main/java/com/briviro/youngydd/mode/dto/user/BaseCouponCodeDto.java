/*
 * Coupon-code DTO type that adds nothing beyond BaseBeanDto and a serialVersionUID.
 */
package com.briviro.youngydd.mode.dto.user;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;

import java.io.Serializable;

/**
 * 优惠券码集 DTO
 */

public class BaseCouponCodeDto extends BaseBeanDto implements Serializable{
 private static final long serialVersionUID = 1L;
}
