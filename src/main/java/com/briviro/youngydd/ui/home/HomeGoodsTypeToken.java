/*
 * Subclasses TypeToken so Gson keeps the GoodsSchoolDto element type when it parses the hot goods
 * list; the callback reference is stored only.
 */
package com.briviro.youngydd.ui.home;

import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** 首页商品列表解析类型 */
class HomeGoodsTypeToken extends TypeToken<List<GoodsSchoolDto>>
{
    final HomeGoodsCallback callback;

    HomeGoodsTypeToken(final HomeGoodsCallback callback)
    {
        this.callback = callback;
    }
}
