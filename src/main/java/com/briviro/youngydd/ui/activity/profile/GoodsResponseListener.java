/*
 * Parses the reply to the adjusted-goods request into a LogAdjustGoodsBase. It stores both that
 * object and its rows on IamMasterActivity, then refreshes the views. OnFail takes no action.
 */
package com.briviro.youngydd.ui.activity.profile;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.goods.LogAdjustGoodsBase;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.GsonUtil;

class GoodsResponseListener implements RequestCallback {

	final IamMasterActivity activity;
	GoodsResponseListener(IamMasterActivity ctx){
		this.activity = ctx;
	}
	
	@Override
	public void OnFail(VolleyError error) {

	}

	@Override
	public void onSuc(Object response) {
		String result = (String)response;
		handleGoodsResponse(result);
	}
	
	void handleGoodsResponse(String content){
		activity.adjustBase = GsonUtil.toDomain(content, LogAdjustGoodsBase.class);
		activity.adjustGoods = activity.adjustBase.getRows();
		// setUIData runs only after both adjustBase and adjustGoods have been assigned.
		activity.setUIData();
	}

}
