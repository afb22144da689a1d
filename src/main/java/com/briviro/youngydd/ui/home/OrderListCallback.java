/*
 * Handles order-list responses. When the "success" flag is true, it maps the body to DynamicMode
 * through GsonUtil and appends its object, cast to an order list, to fragment.orders. It then
 * calls refreshList, which filters and shows the orders. A network failure, a false flag or a
 * JSONException each show the same toast.
 */
package com.briviro.youngydd.ui.home;

import com.android.volley.VolleyError;
import com.briviro.youngydd.mode.DynamicMode;
import com.briviro.youngydd.mode.OrderItemMode;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.util.GsonUtil;
import com.briviro.youngydd.util.LogHelper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class OrderListCallback implements RequestCallback {

	final OrderListFragment fragment;
	
	OrderListCallback(OrderListFragment orderListFragment) {
		fragment = orderListFragment;
	}

	@Override
	public void OnFail(VolleyError error) {
		fragment.showToast("网络异常");
	}

	@Override
	public void onSuc(Object obj) {
		handleResponse((String) obj);
	}

	public void handleResponse(String jsl) {
		try {

			JSONObject jsonObject = new JSONObject(jsl);
			// getBoolean throws JSONException when "success" is missing or is not a boolean, which
			// leads to the catch.
			if (jsonObject.getBoolean("success")) {
				LogHelper.i(jsl);
				DynamicMode dynamicMode = GsonUtil.toDomain(jsl,
						DynamicMode.class);
				fragment.fetchedOrders = (ArrayList<OrderItemMode>) dynamicMode.getObject();

				// Appends rather than replaces; onRefresh empties orders before a fresh first
				// page.
				fragment.orders.addAll(fragment.fetchedOrders);

				fragment.refreshList();

			} else {
				fragment.showToast("网络异常");
			}

		
		} catch (JSONException e) {
			e.printStackTrace();
			fragment.showToast("网络异常");
		}
	}

}
