/*
 * Subclassing TypeToken keeps BasicResponse<GoodsSchoolDto> available at runtime, so Gson fills
 * the wrapped object with the right type.
 */
package com.briviro.youngydd.ui.activity.goods;

import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;
import com.google.gson.reflect.TypeToken;

class GoodsDetailTypeToken extends TypeToken<BasicResponse<GoodsSchoolDto>>{

	final GoodsDetailCallback callback;
	
	
	GoodsDetailTypeToken(GoodsDetailCallback callback){
		this.callback = callback;
	}
}
