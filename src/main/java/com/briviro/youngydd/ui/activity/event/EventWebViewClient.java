package com.briviro.youngydd.ui.activity.event;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links in this page's WebView instead of handing them to a browser.
 */
class EventWebViewClient extends WebViewClient {
	final EventActivityV2 activity;

	EventWebViewClient(EventActivityV2 activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
