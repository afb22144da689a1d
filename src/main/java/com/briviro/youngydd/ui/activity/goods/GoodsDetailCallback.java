/*
 * Handles the goods detail reply for GoodsActivity: it parses a BasicResponse wrapping a
 * GoodsSchoolDto, stores the goods and fills the screen. On failure, it reveals the content
 * container and dismisses the loading animation, just as the end of a successful reply does.
 */
package com.briviro.youngydd.ui.activity.goods;

import android.view.View;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.BasicResponse;
import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;
import com.google.gson.Gson;

class GoodsDetailCallback implements RequestCallback {

	final GoodsActivity activity;
	
	
	GoodsDetailCallback(GoodsActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void OnFail(VolleyError e) {
		activity.scrollContainer.setVisibility(View.VISIBLE);
		activity.dissmissLoading();
	}
	
	@Override
	public void onSuc(Object res) {
		handleDetailResponse((String)res);
	}

	public void handleDetailResponse(String res){
		LogHelper.e("商品详情》》》》" + res);
		Gson gson = new Gson();
		BasicResponse response = gson.fromJson(res, new GoodsDetailTypeToken(this).getType());
		// A reply with success false shows the content and dismisses loading too, as a failure
		// does, with goodsSchool unset.
		if(response.isSuccess()){
			activity.goodsSchool = (GoodsSchoolDto)response.getObject();
			activity.setUIData();
		}
		activity.scrollContainer.setVisibility(View.VISIBLE);
		activity.dissmissLoading();
	}
	
}
