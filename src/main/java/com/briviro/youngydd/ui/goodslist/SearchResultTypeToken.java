/*
 * Subclasses TypeToken so Gson can recover the element type GoodsSchoolDto of the list it parses
 * for search results; the callback reference is stored only.
 */
package com.briviro.youngydd.ui.goodslist;

import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** 获取搜索结果列表 */
class SearchResultTypeToken extends TypeToken<List<GoodsSchoolDto>>
{
    final SearchResultCallback callback;

    SearchResultTypeToken(final SearchResultCallback callback)
    {
        this.callback = callback;
    }
}
