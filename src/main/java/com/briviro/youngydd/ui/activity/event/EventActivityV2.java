/*
 * Shows a campaign or constellation detail page with a zoomable header image, an HTML body in a
 * WebView, and a goods list that can add items to the cart. getIntentData reads eventId and
 * constellationid. initUI builds the header and content views, sizes the header from the screen
 * width, then requests constellation data when constellationid is non-zero and campaign data
 * otherwise. setUIData reads the campaign field and bindConstellation reads the constellation
 * field, so each needs its field set before it runs. updateCartBadge refreshes the cart count, and
 * the top buttons close, share or jump to the cart tab.
 */
package com.briviro.youngydd.ui.activity.event;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.CampaignGoodsAdapter;
import com.briviro.youngydd.adapter.CartAdapter;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.common.MyActivityManager;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.mode.dto.CampaignDto;
import com.briviro.youngydd.mode.dto.TCampaignGoodsDto;
import com.briviro.youngydd.mode.dto.task.ConstellationDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.OneKeyShareTool;
import com.briviro.youngydd.util.StringTool;
import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 带头部、支持加入购物车的活动详情页
public class EventActivityV2 extends BaseFragmentActivity implements View.OnClickListener {
    private PullToZoomScrollViewEx scrollView;
    ImageView headerImage;
    private ImageView backButton;
    private ImageView shareButton;
    private ImageView cartButton;
    private WebView webView;
    private ListView goodsListView;
    TextView cartBadge;

    private CampaignGoodsAdapter campaignGoodsAdapter;
    private CartAdapter constellationGoodsAdapter;

    /**
     * Must be non-null before setUIData, which reads its goods, header image URL and content from
     * it.
     */
    CampaignDto campaign;
    private LayoutInflater layoutInflater;
    private long eventId;
    /**
     * Both IDs default to 0 when the starting intent lacks them; a constellationId of 0 selects
     * campaign mode in initUI and the shorter header.
     */
    private int constellationId;
    //获取当前页面活动商品列表
    private List<TCampaignGoodsDto> goodsList = new ArrayList<>();
    /**
     * Must be non-null before bindConstellation, which reads its image URL, content and goods.
     */
    ConstellationDto constellation;

    /**
     * 加载当前星座活动
     */
    private void loadConstellation(int id) {
        // The loading animation starts here; the reply goes to ConstellationDataCallback, built
        // around this activity.
        showLoadingAnim();
        Map<String, String> map = new HashMap<String, String>();
        map.put("collegeId", Const.SchoolId + "");
        map.put("constellationId", id + "");

        HttpHelper.get(ApiUrls.constellationUrl + "?", map, new ConstellationDataCallback(this), false, false);
    }

    private void initWebView() {
        // These two setters exist only from API 16, hence the check; they stop pages loaded from
        // file URLs from reaching other files or origins.
        if (Build.VERSION.SDK_INT >= 16) {
            this.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            this.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        }

        this.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // JavaScript is enabled for the campaign or constellation HTML loaded into this view.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        this.webView.setWebViewClient(new EventWebViewClient(this));
        this.webView.setWebChromeClient(new EventWebChromeClient(this));
        this.webView.setDownloadListener(new EventDownloadListener(this));
    }

    /**
     * Loads the header image only when its URL is non-empty; otherwise the banner_default image
     * set in initUI stays. The WebView gets the constellation's HTML content. Only when the goods
     * list is non-null is a CartAdapter linked to the cart button and set on the divider-less
     * list; a null list leaves the list without an adapter.
     */
    final void bindConstellation() {
        if (!TextUtils.isEmpty(this.constellation.getImageUrl())) {
            BitmapHelp.getBitmapUtils(this.ct).display(this.headerImage, this.constellation.getImageUrl());
        }
        this.webView.loadData(this.constellation.getContent(), "text/html;charset=UTF-8", null);

        if (this.constellation.gettConstellationGoodsDtos() != null) {
            this.constellationGoodsAdapter = new CartAdapter(this.ct, this.constellation.gettConstellationGoodsDtos());
            this.constellationGoodsAdapter.setCartIcon(this.cartButton);
            this.constellationGoodsAdapter.setCartListener(new CartCountChangeCallback(this));
            this.goodsListView.setDivider(null);
            this.goodsListView.setAdapter(this.constellationGoodsAdapter);
        }
    }

    /**
     * Counts the local cart when logged out and the server cart when logged in. A count of 0 or
     * below hides the badge; otherwise the badge shows the number, so a count of 3 shows "3".
     */
    public void updateCartBadge() {
        int num = 0;
        if (!Const.isLogin) {
            num = ShoppingCartManager.getLocalCartNum(this.ct);
        } else {
            num = ShoppingCartManager.getNetShoppingCartCount(this.ct);
        }
        if (num <= 0) {
            this.cartBadge.setVisibility(View.GONE);
        } else {
            this.cartBadge.setVisibility(View.VISIBLE);
            this.cartBadge.setText(num + "");
        }

    }

    /**
     * Requests the campaign by eventId and the school's collegeId, with the reply going to
     * CampaignDetailCallback; initUI calls this when constellationId is 0.
     */
    @Override
    public void loadNetData() {
        showLoadingAnim();
        Map<String, String> map = new HashMap<String, String>();
        map.put("campaignId", eventId + "");
        map.put("collegeId", Const.SchoolId + "");

        HttpHelper.get(ApiUrls.campaignByIdUrl, map, new CampaignDetailCallback(this), false, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_event_combine_v2);
    }

    @Override
    public void getIntentData() {
        this.eventId = getIntent().getLongExtra("eventId", 0L);
        this.constellationId = getIntent().getIntExtra("constellationid", 0);
    }

    @Override
    public void initUI() {
        // The inflater is created once and reused for both the header and the content view.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(this);
        }
        this.scrollView = (PullToZoomScrollViewEx) findViewById(R.id.scroll_view);
        cartBadge = (TextView) findViewById(R.id.cart_badge_text);

        //设置头部缩放
        this.headerImage = (ImageView) layoutInflater.inflate(R.layout.header_image, null);
        headerImage.setImageResource(R.drawable.banner_default);
        this.scrollView.setZoomView(headerImage);
        // 加载顶部按钮
        this.backButton = ((ImageView) findViewById(R.id.top_back_button));
        this.shareButton = ((ImageView) findViewById(R.id.top_fx));
        this.cartButton = ((ImageView) findViewById(R.id.top_cart));
        cartBadge = (TextView) findViewById(R.id.cart_badge_text);
        this.backButton.setOnClickListener(this);
        this.shareButton.setOnClickListener(this);
        this.cartButton.setOnClickListener(this);


        // The body layout is inflated separately. The WebView and goods list are looked up inside
        // it, not in the activity layout, and it then becomes the scroll content.
        View mContentView = layoutInflater.inflate(R.layout.activity_event_detail_v2, null);
        //内容项
        this.webView = ((WebView) mContentView.findViewById(R.id.event_webview));
        initWebView();
        this.goodsListView = ((ListView) mContentView.findViewById(R.id.list_goods));
        this.scrollView.setScrollContentView(mContentView);

        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int mScreenHeight = dm.heightPixels;
        int mScreenWidth = dm.widthPixels;
        //头部高度按屏幕宽度比例设置
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mScreenWidth,
                constellationId == 0 ? (int) (7 * (mScreenWidth / 16.0f)) : (int) (9 * (mScreenWidth / 16.0f)));
        scrollView.setHeaderLayoutParams(layoutParams);
        // initWebView and the goods list lookup above must finish before either load starts, since
        // the loaded data is written into those views.
        if (this.constellationId != 0) {
            loadConstellation(this.constellationId);
        } else {
            loadNetData();
        }
    }

    /**
     * Appends the campaign's goods to goodsList rather than replacing them. It shows the header
     * image only when camAppUrl is non-empty and builds a CampaignGoodsAdapter tied to the cart
     * button. It then loads the content, passed through StringTool.dealWebImage, into the WebView.
     */
    @Override
    public void setUIData() {
        this.goodsList.addAll(campaign.getCampaignGoodseDtos());
        String camAppUrl = campaign.getCamAppUrl();
        if (!TextUtils.isEmpty(camAppUrl)) {
            BitmapHelp.getBitmapUtils(this.ct).display(this.headerImage, camAppUrl);
        }
        this.campaignGoodsAdapter = new CampaignGoodsAdapter(this, this.goodsList);
        this.campaignGoodsAdapter.setCartView(this.cartButton);
        this.campaignGoodsAdapter.setAnimationListener(new CartCountUpdateCallback(this));
        this.goodsListView.setDivider(null);
        this.goodsListView.setAdapter(this.campaignGoodsAdapter);
        campaignGoodsAdapter.notifyDataSetChanged();
        webView.loadData(StringTool.dealWebImage(this.campaign.getContent()), "text/html;charset=UTF-8", null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back finishes the page and clears the Event tag.
            case R.id.top_back_button://返回
                this.finish();
                MyActivityManager.clearActivityBytag("Event");
                break;
            case R.id.top_fx://分享
                // Opens the share panel through OneKeyShareTool.
                OneKeyShareTool.showShare(this.ct);
                break;
            case R.id.top_cart://跳转到购物车
                // Finishes this page and the screens tagged Constellation and EventList, then
                // switches maintab to page 3 and selects the cart tab.
                finish();
                MyActivityManager.finishActivityByTag("Constellation");
                MyActivityManager.finishActivityByTag("EventList");
                maintab.viewPager.setCurrentItem(3);
                maintab.resetTabs();
                maintab.onTabClicked(R.id.tab_hot);

                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also clears the Event tag, and the key event still goes to the superclass
        // afterwards.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finish();
            MyActivityManager.clearActivityBytag("Event");
        }
        return super.onKeyDown(keyCode, event);
    }
}
