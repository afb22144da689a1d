/*
 * Adds a read-only phone to the inherited integral detail, with a serial version of its own.
 */
package com.briviro.youngydd.mode.dto;

/**
 * 信誉评价明细：积分明细加上评价人的电话
 */
public class UserIntegrityDetailDto extends UserIntegralDetailDto {
	private static final long serialVersionUID = 1L;
	private String phone;

	public String getPhone() {
		return phone;
	}
}
