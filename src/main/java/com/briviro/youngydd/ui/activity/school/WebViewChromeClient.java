/*
 * Receives page events from the activity's WebView and copies each title the page reports into the
 * activity's titleView, so the bar follows the page as it changes.
 */
package com.briviro.youngydd.ui.activity.school;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the loaded page's title in the title bar.
 */
class WebViewChromeClient extends WebChromeClient {
    final WebViewActivity activity;

    WebViewChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.titleView.setText(title);
    }
}
