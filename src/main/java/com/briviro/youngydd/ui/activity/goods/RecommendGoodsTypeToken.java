/*
 * Subclassing TypeToken keeps List<GoodsSchoolDto> available at runtime for Gson's typed parsing.
 */
package com.briviro.youngydd.ui.activity.goods;

import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class RecommendGoodsTypeToken extends TypeToken<List<GoodsSchoolDto>>{

	final RecommendGoodsCallback callback;
	
	
	RecommendGoodsTypeToken(RecommendGoodsCallback callback){
		this.callback = callback;
	}
}
