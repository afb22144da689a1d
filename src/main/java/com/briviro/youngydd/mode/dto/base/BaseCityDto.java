/*
 * Groups five lists in one serializable object: areas as BaseAreaDto, colleges as CollegeDto, and
 * goods categories, labels and sortings. Each list stays null until its setter runs, and each
 * getter hands back the stored list itself.
 */
package com.briviro.youngydd.mode.dto.base;

import com.briviro.youngydd.mode.dto.college.CollegeDto;
import com.briviro.youngydd.mode.dto.goods.GoodsCategoryDto;
import com.briviro.youngydd.mode.dto.goods.GoodsLabelDto;
import com.briviro.youngydd.mode.dto.goods.GoodsSortintDto;

import java.io.Serializable;
import java.util.List;

public class BaseCityDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The accessor names copy these field names exactly, so renaming a field without its getter
     * and setter breaks the match between them.
     */
    private List<BaseAreaDto> KEY_AREA_RESP_LIST;
    private List<CollegeDto> KEY_COLLEGE_LIST;
    private List<GoodsCategoryDto> KEY_GOODS_CATEGORY_LIST;
    private List<GoodsLabelDto> KEY_GOODS_LABEL;
    private List<GoodsSortintDto> KEY_GOODS_SORTING;

    public List<BaseAreaDto> getKEY_AREA_RESP_LIST() {
        return KEY_AREA_RESP_LIST;
    }

    public List<CollegeDto> getKEY_COLLEGE_LIST() {
        return KEY_COLLEGE_LIST;
    }

    public List<GoodsCategoryDto> getKEY_GOODS_CATEGORY_LIST() {
        return KEY_GOODS_CATEGORY_LIST;
    }

    public List<GoodsLabelDto> getKEY_GOODS_LABEL() {
        return KEY_GOODS_LABEL;
    }

    public List<GoodsSortintDto> getKEY_GOODS_SORTING() {
        return KEY_GOODS_SORTING;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, which is why the
     * assignment without this. reaches the field; each setter here relies on that, and giving a
     * parameter the field's exact name would make it assign to itself.
     */
    public void setKEY_AREA_RESP_LIST(List<BaseAreaDto> kEY_AREA_RESP_LIST) {
        KEY_AREA_RESP_LIST = kEY_AREA_RESP_LIST;
    }

    public void setKEY_COLLEGE_LIST(List<CollegeDto> kEY_COLLEGE_LIST) {
        KEY_COLLEGE_LIST = kEY_COLLEGE_LIST;
    }

    public void setKEY_GOODS_CATEGORY_LIST(List<GoodsCategoryDto> kEY_GOODS_CATEGORY_LIST) {
        KEY_GOODS_CATEGORY_LIST = kEY_GOODS_CATEGORY_LIST;
    }

    public void setKEY_GOODS_LABEL(List<GoodsLabelDto> kEY_GOODS_LABEL) {
        KEY_GOODS_LABEL = kEY_GOODS_LABEL;
    }

    public void setKEY_GOODS_SORTING(List<GoodsSortintDto> kEY_GOODS_SORTING) {
        KEY_GOODS_SORTING = kEY_GOODS_SORTING;
    }

}
