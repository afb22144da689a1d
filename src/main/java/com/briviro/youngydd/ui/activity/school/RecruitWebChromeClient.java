package com.briviro.youngydd.ui.activity.school;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The title bar keeps the college name, so the page title only goes to the default client.
 */
class RecruitWebChromeClient extends WebChromeClient {
    final RecruitActivity activity;

    RecruitWebChromeClient(RecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
