package com.briviro.youngydd.util;

/**
 * 身份证号码校验，规则见 IdcardUtil
 */
public class IDCard {

    public boolean verify(String card) {
        return IdcardUtil.validateCard(card);
    }
}
