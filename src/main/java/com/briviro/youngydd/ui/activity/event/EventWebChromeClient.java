/*
 * WebChromeClient for EventActivityV2's web content. It keeps a reference to the activity and
 * leaves title events to the default handling.
 */
package com.briviro.youngydd.ui.activity.event;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class EventWebChromeClient extends WebChromeClient {
	final EventActivityV2 activity;

	EventWebChromeClient(EventActivityV2 activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		// The received title is not shown anywhere; only the superclass handles it.
		super.onReceivedTitle(view, title);
	}
}
