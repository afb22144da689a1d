package com.briviro.youngydd.ui.activity.event;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links in this page's WebView instead of handing them to a browser.
 */
class GoodsDetailWebViewClient extends WebViewClient {
	final GoodsGroupDetailActivity activity;

	GoodsDetailWebViewClient(GoodsGroupDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
