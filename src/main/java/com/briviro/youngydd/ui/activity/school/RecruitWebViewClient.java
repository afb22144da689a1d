package com.briviro.youngydd.ui.activity.school;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links in this page's WebView instead of handing them to a browser.
 */
class RecruitWebViewClient extends WebViewClient {
    final RecruitActivity activity;

    RecruitWebViewClient(RecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
