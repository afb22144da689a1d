/*
 * Gson type token for List<GoodsSchoolDto>, letting the guess-you-like callback parse a JSON array
 * into typed goods items.
 */
package com.briviro.youngydd.ui.home;

import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class GoodsListTypeToken extends TypeToken<List<GoodsSchoolDto>> {
    final GuessLikeCallback owner;

    GoodsListTypeToken(GuessLikeCallback owner) {
        this.owner = owner;
    }
}
