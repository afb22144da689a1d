/*
 * Fills the recommendation strip from a JSON list of goods. A null or empty list hides the strip;
 * any other list replaces its contents and shows it. A failed request changes nothing.
 */
package com.briviro.youngydd.ui.activity.goods;

import android.view.View;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;
import com.briviro.youngydd.net.RequestCallback;
import com.google.gson.Gson;

import java.util.List;

class RecommendGoodsCallback implements RequestCallback {

	final GoodsActivity activity;
	
	
	RecommendGoodsCallback(GoodsActivity activity){
		this.activity = activity;
	}
	@Override
	public void OnFail(VolleyError e) {
	}

	@Override
	public void onSuc(Object res) {
		handleRecommendResponse((String)res);
	}

	public void handleRecommendResponse(String res){
		Gson gson = new Gson();
		// Gson yields null for an empty or JSON-null body, which the check below treats like an
		// empty list.
		List<GoodsSchoolDto> goods = gson.fromJson(res, new RecommendGoodsTypeToken(this).getType());
		if(goods == null || goods.size() <= 0){
			activity.recommendList.setVisibility(View.GONE);
			return;
		}
		activity.recommendList.setVisibility(View.VISIBLE);
		activity.recommendGoods.clear();
		activity.recommendGoods.addAll(goods);
		activity.recommendAdapter.notifyDataSetChanged();
	}
}
