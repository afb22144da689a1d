/*
 * Shows an event detail page with pull-to-refresh around a scroll view. initUI sets the title and
 * back button, finds the cover image and header texts, and calls initRefreshView. That method
 * builds the sun-style refresh header, sets the PtrFrameLayout timings and handler, posts a
 * scroll-to-top runnable, and registers this activity as the scroll listener. onScroll then allows
 * pulling only while the scroll state is 0 and logs the anchor view's top.
 */
package com.briviro.youngydd.ui.activity.event;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.CampaignGoodsAdapter;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.widget.MyListView;
import com.briviro.youngydd.ui.widget.MyScrollView;
import com.briviro.youngydd.ui.widget.RentalsSunHeaderView;
import com.briviro.youngydd.util.LogHelper;
import com.briviro.youngydd.util.ViewTool;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class EventActivity extends BaseFragmentActivity implements MyScrollView.OnScrollListener {
    protected PtrFrameLayout refreshLayout;
    protected ListView listView;
    private MyListView eventListView;
    private TextView headerTitle;
    private TextView headerSubtitle;
    private TextView headerNote;
    private ImageView coverImage;
    private CampaignGoodsAdapter adapter;
    private RentalsSunHeaderView headerView;
    private boolean hasLoaded = false;
    long pendingId = -1L;
    MyScrollView scrollView;
    private View anchorView;
    protected boolean isRefreshing = false;

    /**
     * Must run after setContentView, since every view here is looked up in the inflated layout.
     */
    private void initRefreshView() {
        scrollView = (MyScrollView) findViewById(R.id.myscrollview);
        listView = (ListView) findViewById(R.id.pulllistview);
        this.headerView = new RentalsSunHeaderView(this.ct);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        this.headerView.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        this.refreshLayout = ((PtrFrameLayout) findViewById(R.id.rotate_header_list_view_frame));

        this.headerView.setPadding(0, 45, 0, 30);
        // setUp links the header to the refresh layout before the layout takes it as header and UI
        // handler below.
        this.headerView.setUp(this.refreshLayout);
        // A refresh keeps loading for at least 1000 ms, and the header then takes 1500 ms to
        // close.
        this.refreshLayout.setLoadingMinTime(1000);
        this.refreshLayout.setDurationToCloseHeader(1500);
        this.refreshLayout.setHeaderView(this.headerView);
        this.refreshLayout.addPtrUIHandler(this.headerView);
        // EventScrollTopRunnable runs on the refresh layout's queue 100 ms after this call rather
        // than at once.
        this.refreshLayout.postDelayed(new EventScrollTopRunnable(this), 100L);
        this.refreshLayout.setPtrHandler(new EventPullRefreshHandler(this));
        // Scroll changes arrive in onScroll below, which toggles the refresh layout.
        scrollView.setOnScrollListener(this);
    }

    @Override
    public void loadNetData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_event_combine);
    }

    @Override
    public void getIntentData() {
    }

    @Override
    public void initUI() {
        ViewTool.setTitileInfo(this, "活动详情", new EventBackClickListener(this), R.id.top_title, R.id.top_back_button);
        this.coverImage = ((ImageView) findViewById(R.id.campaign_cover_image));
        anchorView = findViewById(R.id.view);
        initRefreshView();
        this.eventListView = ((MyListView) findViewById(R.id.list));
        headerTitle = (TextView) findViewById(R.id.header_title);
        headerSubtitle = (TextView) findViewById(R.id.header_subtitle);
        headerNote = (TextView) findViewById(R.id.header_note);
        this.eventListView.setAdapter(this.adapter);
    }

    @Override
    public void setUIData() {

    }

    @Override
    public void onScroll(int scrollState) {
        // State 0 enables the refresh layout and any other state disables it, so a pull gesture
        // can start only in state 0.
        if (scrollState == 0) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
        LogHelper.e(">>>>>>>" + anchorView.getTop());
    }

}
