package com.briviro.youngydd.ui.activity.goods;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links in this page's WebView instead of handing them to a browser.
 */
class GoodsWebViewClient extends WebViewClient {
	final GoodsActivity activity;

	GoodsWebViewClient(GoodsActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
