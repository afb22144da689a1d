/*
 * Loads the goods data for LouzhangExchangeActivity: the JSON is parsed into a GoodsSchoolDto, its
 * floor list is stored in the activity's goodsFloors, and setUIData is called to render it. A
 * network failure does nothing.
 */
package com.briviro.youngydd.ui.activity.order;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.GsonUtil;

class GoodsLoadCallback implements RequestCallback {

	final LouzhangExchangeActivity activity;

	GoodsLoadCallback(LouzhangExchangeActivity louzhangExchangeActivity) {
		this.activity = louzhangExchangeActivity;
	}

	@Override
	public void OnFail(VolleyError error) {
	}

	public void handleGoodsResponse(String result) {
		activity.goodsSchool = GsonUtil.toDomain(result, GoodsSchoolDto.class);
		activity.goodsFloors = activity.goodsSchool.getGoodsFloorDtoList();
		activity.setUIData();

	}

	@Override
	public void onSuc(Object result) {
		handleGoodsResponse((String) result);
	}
}
