/*
 * Handles the goods-group detail reply for GoodsGroupDetailActivity. Success parses the JSON with
 * Gson into the activity's recommend, replaces goodsList with the group's goods and builds the UI;
 * failure shows a toast with the Volley message. Both paths dismiss the loading indicator.
 */
package com.briviro.youngydd.ui.activity.event;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.RecommendDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.LogHelper;

/**
 * 商品组合详情回调
 * 
 */
class GoodsGroupDetailCallback implements RequestCallback {

	final GoodsGroupDetailActivity activity;

	GoodsGroupDetailCallback(GoodsGroupDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void OnFail(VolleyError error) {
		activity.showToast("加载商品组合详情失败:" + error.getMessage());
		activity.dissmissLoading();
	}

	@Override
	public void onSuc(Object response) {
		this.onRecommendLoaded((String) response);
	}

	public void onRecommendLoaded(String json) {
		LogHelper.e("商品组合详情》》》" + json);
		com.google.gson.Gson gson = new com.google.gson.Gson();
		activity.recommend = gson.fromJson(json, RecommendDto.class);
		// Clearing first makes a repeated load replace the list instead of appending to it.
		activity.goodsList.clear();
		// addAll is skipped if the response has no goods list.
		if (activity.recommend.getTrecommendGoodsDtos() != null) {
			activity.goodsList.addAll(activity.recommend.getTrecommendGoodsDtos());
		}
		// Runs only after recommend and goodsList are set, since setUIData uses recommend and the
		// adapter reads goodsList.
		activity.setUIData();
		activity.dissmissLoading();
	}
}
