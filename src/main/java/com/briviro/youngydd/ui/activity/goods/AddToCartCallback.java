/*
 * Handles the server's reply to an add-to-cart upload. Both outcomes set canAddToCart back to
 * true, so the button works again. A reply that is not a success shows nothing.
 */
package com.briviro.youngydd.ui.activity.goods;

import com.android.volley.VolleyError;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;

class AddToCartCallback implements RequestCallback {

	final GoodsActivity activity;
	
	
	AddToCartCallback(GoodsActivity activity){
		this.activity = activity;
	}
	@Override
	public void OnFail(VolleyError e) {
		activity.showToast("网络异常");
		activity.canAddToCart = true;
	}
	@Override
	public void onSuc(Object res) {
		handleAddCartResponse((String)res);
	}
	public void handleAddCartResponse(String res){
		activity.canAddToCart = true;
		if(HttpHelper.isSuccess(res)){
			// The count comes from quantityView as it reads when the reply arrives, not when the
			// request was made.
			ShoppingCartManager.setNetShoppingCartCount(Integer.parseInt(activity.quantityView.getText().toString()), activity.ct, 1);
			activity.showToast("加入购物车成功");
		}
	}
}
