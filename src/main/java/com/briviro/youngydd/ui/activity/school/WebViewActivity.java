/*
 * Displays a page whose address comes in the "url" intent extra, falling back to the site root
 * when it is missing. initUI finds the views, wires the back button to close the screen and
 * configures the WebView with the same settings RecruitActivity uses before loading the page.
 */
package com.briviro.youngydd.ui.activity.school;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;

public class WebViewActivity extends BaseFragmentActivity {
    String url;
    private WebView webView;

    TextView titleView;

    private ImageView backButton;


    @Override
    public void getIntentData() {
        // Stored here, but initWebView reads the extra from the intent again to choose the page.
        url = getIntent().getStringExtra("url");
    }

    @Override
    public void initUI() {
        webView = findViewById(R.id.webView);
        titleView = findViewById(R.id.title);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new WebViewBackClickListener(this));
        initWebView();

    }

    private void initWebView() {
        // These file-URL setters exist from API 16, so older devices skip them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
        }
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // A missing intent or a missing "url" extra both load the site root.
        Intent intent = getIntent();
        if (intent != null) {
            String newUrl = intent.getStringExtra("url");
            if (newUrl != null) {
                webView.loadUrl(newUrl);
            } else {
                webView.loadUrl("http://m.campus-store.example");
            }
        } else {
            webView.loadUrl("http://m.campus-store.example");
        }
        webView.setWebViewClient(new WebViewPageClient(this));
        webView.setWebChromeClient(new WebViewChromeClient(this));
        webView.setDownloadListener(new WebViewDownloadListener(this));
    }

    @Override
    public void setUIData() {

    }

    @Override
    public void loadNetData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web_view);
    }


}
