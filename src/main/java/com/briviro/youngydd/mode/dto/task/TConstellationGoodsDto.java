/*
 * Links one goods item and its school mapping to a daily-star entry, with a price and a sales
 * limit for that entry. Each entry points back to its ConstellationDto, and that DTO lists the
 * entries, so the object graph can form a cycle that recursive serializers or toString code must
 * handle.
 */
package com.briviro.youngydd.mode.dto.task;

import com.briviro.youngydd.mode.dto.base.BaseBeanDto;
import com.briviro.youngydd.mode.dto.goods.GoodsDto;
import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;

import java.io.Serializable;

public class TConstellationGoodsDto extends BaseBeanDto implements Serializable {

    private ConstellationDto constellationDto;//每日一星DTO

    private GoodsDto goodsDto;//商品DTO

    private GoodsSchoolDto goodsSchoolDto;//商品学校映射DTO

    /**
     * Sales limit and price are boxed Float values and read as null when unset.
     */
    private Float limitCount;//限定销量

    private Float price;//价格

    public ConstellationDto getConstellationDto() {
        return constellationDto;
    }

    public GoodsDto getGoodsDto() {
        return goodsDto;
    }

    public GoodsSchoolDto getGoodsSchoolDto() {
        return goodsSchoolDto;
    }

    public Float getLimitCount() {
        return limitCount;
    }

    public Float getPrice() {
        return price;
    }

    public void setConstellationDto(ConstellationDto constellationDto) {
        this.constellationDto = constellationDto;
    }

    public void setGoodsDto(GoodsDto goodsDto) {
        this.goodsDto = goodsDto;
    }

    public void setGoodsSchoolDto(GoodsSchoolDto goodsSchoolDto) {
        this.goodsSchoolDto = goodsSchoolDto;
    }

    public void setLimitCount(Float limitCount) {
        this.limitCount = limitCount;
    }

    public void setPrice(Float price) {
        this.price = price;
    }
}
