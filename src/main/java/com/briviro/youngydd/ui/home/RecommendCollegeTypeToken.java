/*
 * Subclasses TypeToken so Gson parses the JSON as a PagerModel of TRecommendCollegeDto; the field
 * stores the callback passed in.
 */
package com.briviro.youngydd.ui.home;

import com.briviro.youngydd.mode.dto.PagerModel;
import com.briviro.youngydd.mode.dto.TRecommendCollegeDto;
import com.google.gson.reflect.TypeToken;

/** 推荐学校分页数据解析类型 */
class RecommendCollegeTypeToken extends TypeToken<PagerModel<TRecommendCollegeDto>>
{
    final CollegeDataCallback fragment;

    RecommendCollegeTypeToken(final CollegeDataCallback callback)
    {
        this.fragment = callback;
    }
}
