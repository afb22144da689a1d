/*
 * Handles a reply whose object is a string: a successful reply with a non-empty object starts the
 * payment plugin with that string, a successful reply with an empty object shows a bank system
 * error toast, and an unsuccessful reply does nothing.
 */
package com.briviro.youngydd.ui.activity.order;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.dto.BasicResponse;
import com.briviro.youngydd.net.RequestCallback;
import com.google.gson.Gson;

class UnionPayResponseListener implements RequestCallback {
	final OrderCommiteActivity activity;
	UnionPayResponseListener(OrderCommiteActivity activity) {
		this.activity = activity;
	}
	@Override
	public void OnFail(VolleyError error) {
	}
	public void handleUnionPayResponse(String response) {
		Gson gson = new Gson();
		BasicResponse<String> r = gson.fromJson(response, new UnionPayTypeToken(this).getType());
		if (r.isSuccess()) {
			// TextUtils.isEmpty treats both null and "" as empty.
			if (!TextUtils.isEmpty(r.getObject())) {
				activity.doStartUnionPayPlugin(activity, r.getObject(), "00");
			} else {
				activity.showToast("银行系统错误");
			}
		}
	}
	@Override
	public void onSuc(Object obj) {
		handleUnionPayResponse((String) obj);
	}
}
