/*
 * WebChromeClient for the goods-group detail WebView. It holds the activity and leaves title
 * handling to the superclass.
 */
package com.briviro.youngydd.ui.activity.event;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class GoodsDetailWebChromeClient extends WebChromeClient {
	final GoodsGroupDetailActivity activity;

	GoodsDetailWebChromeClient(GoodsGroupDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		// The title is only passed on to the default handling.
		super.onReceivedTitle(view, title);
	}
}
