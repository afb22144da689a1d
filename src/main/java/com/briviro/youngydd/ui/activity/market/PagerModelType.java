/*
 * Gson TypeToken subclass that captures PagerModel<GoodsSchoolDto>, so GoodsListCallback can parse
 * a paged reply with typed rows. It keeps the callback that created it.
 */
package com.briviro.youngydd.ui.activity.market;

import com.briviro.youngydd.mode.dto.PagerModel;
import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;
import com.google.gson.reflect.TypeToken;

class PagerModelType extends TypeToken<PagerModel<GoodsSchoolDto>> {

    PagerModelType( GoodsListCallback goodsListCallback) {
       this.owner = goodsListCallback;
    }

    final GoodsListCallback owner;

}
