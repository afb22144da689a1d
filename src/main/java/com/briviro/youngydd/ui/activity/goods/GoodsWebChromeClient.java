/*
 * Chrome client for the goods description WebView. Page titles are handed to the default
 * WebChromeClient handling and nothing else is done with them.
 */
package com.briviro.youngydd.ui.activity.goods;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class GoodsWebChromeClient extends WebChromeClient {

	final GoodsActivity activity;
	
	
	GoodsWebChromeClient(GoodsActivity activity){
		this.activity = activity;
	}
	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
	}
}
