/*
 * Shows an invitation page for a school that is not open for service yet. getIntentData reads the
 * college; initUI sets the title to its name, shows the back button or a status image depending on
 * chooseMode, loads the page in a WebView and shows a toast. chooseMode starts as
 * "CHOOSE_NOT_OPEN" and nothing in this class changes it.
 */
package com.briviro.youngydd.ui.activity.school;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.college.CollegeDto;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;

/**
 * 学校招商
 */
public class RecruitActivity extends BaseFragmentActivity implements View.OnClickListener {
    RelativeLayout rootLayout;            //根layout
    private WebView webView;
    private TextView titleView;
    private ImageView backButton;

    private ImageView statusImage;
    /**
     * Page loaded by initWebView; when null the site root is loaded instead.
     */
    String schoolUrl = "http://m.campus-store.example/school.html";

    CollegeDto college;
    String chooseMode = "CHOOSE_NOT_OPEN";

    @Override
    public void getIntentData() {
        // The "college" extra must be present, since initUI reads its name for the title.
        college = (CollegeDto) getIntent().getSerializableExtra("college");
    }

    @Override
    public void initUI() {
        webView = (WebView) findViewById(R.id.webView);
        statusImage = (ImageView) findViewById(R.id.status_image);
        rootLayout = (RelativeLayout) findViewById(R.id.root);
        titleView = (TextView) findViewById(R.id.recruit_title);
        backButton = (ImageView) findViewById(R.id.back);
        titleView.setText(college.getName());
        // Not-open mode lets the back button close the screen and hides the status image; the
        // other mode hides the back button and shows the image.
        if (chooseMode == "CHOOSE_NOT_OPEN") {
            backButton.setOnClickListener(this);
            statusImage.setVisibility(View.GONE);
        } else {
            statusImage.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.GONE);
        }

        initWebView();


        // The first wording speaks of the chosen school, the second of the user's own school.
        String message = "";
        if (chooseMode.equals("CHOOSE_NOT_OPEN")) {
            message = "该学校暂未开通，欢迎参与校掌柜招募";
        } else {
            message = "您的学校暂未开通服务，欢迎参与校掌柜招募";
        }
        showToast(message);
    }

    /**
     * Configures the WebView, loads the page, then attaches the page, chrome and download
     * handlers. JavaScript is on, text defaults to UTF-8 and layout is single-column.
     */
    private void initWebView() {
        // These file-URL setters exist from API 16, so older devices skip them; on newer ones file
        // pages get no access to other files or origins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
        }
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (schoolUrl != null) {
            webView.loadUrl(schoolUrl);
        } else {
            webView.loadUrl("http://m.campus-store.example");
        }
        webView.setWebViewClient(new RecruitWebViewClient(this));
        webView.setWebChromeClient(new RecruitWebChromeClient(this));
        webView.setDownloadListener(new RecruitDownloadListener(this));
    }

    @Override
    public void setUIData() {

    }

    @Override
    public void loadNetData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recruit);
    }

    /**
     * Only the back button registers this listener, and only in not-open mode.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
