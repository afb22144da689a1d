/*
 * Handles the server reply to clearCartOnServer. On success it wipes the stored network count and
 * the local goods, empties the in-memory list, reloads and sets the tab badge to zero. On a failed
 * reply or a network error it only shows a toast.
 */
package com.briviro.youngydd.ui.cart;

import com.android.volley.VolleyError;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.ui.activity.maintab.MainTabActivity;

class ClearCartCallback implements RequestCallback{
	final ShoppingCartFragment fragment;
	ClearCartCallback(ShoppingCartFragment f){
		fragment = f;
	}
	@Override
	public void OnFail(VolleyError error) {
		fragment.showToast("网络异常");
		
	}

	public void handleResponse(String response) {
		if (HttpHelper.isSuccess(response)) {
			fragment.showToast("清空购物车成功");
			// 清空本地购物车缓存
			ShoppingCartManager.clearNETshoppingCartCount(fragment.context);
			ShoppingCartManager.clearLocalGoods(fragment.context);
			// netCartItems may still be null here, for example before any load or after a failed
			// parse.
			if (fragment.netCartItems != null)
				fragment.netCartItems.clear();
			fragment.loadData();// 重新加载界面
			((MainTabActivity) fragment.getActivity()).updateCartBadge(0);
		} else {
			fragment.showToast("操作失败");
		}
	}

	@Override
	public void onSuc(Object responseObj) {
		handleResponse((String) responseObj);
	}


}
