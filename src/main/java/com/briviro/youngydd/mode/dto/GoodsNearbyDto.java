/*
 * Nearby goods entry extending BaseBeanDto with a count, an image link and a name. Values are
 * stored and returned unchanged, with nothing checked or converted.
 */
package com.briviro.youngydd.mode.dto;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;

import java.io.Serializable;

/**
 * 商品数据的结构
 * 
 *
 */
public class GoodsNearbyDto extends BaseBeanDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer, so a missing count stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer goodsCount;//商品的数量

    private String goodsImage;//商品的图片的链接
    private String goodsName;//商品的名字

    public Integer getGoodsCount() {
        return goodsCount;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsCount(Integer goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
