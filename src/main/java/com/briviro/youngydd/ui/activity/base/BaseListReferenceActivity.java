/*
 * Abstract list screen with a pull-to-refresh header. `initView` sets the shared layout, and
 * `initUI` finds the list, title bar and empty view and builds the header. It also posts an
 * automatic refresh 100 ms later. Any refresh, pulled or automatic, goes through `RefreshHandler`,
 * which stamps `lastRefreshTime` and calls the subclass's `refreshData`. `ScrollPullListener`
 * enables pulling only while the list is scrolled to the very top. The subclass calls
 * `autoRefresh` when its data arrives to close the header.
 */
package com.briviro.youngydd.ui.activity.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ui.widget.RentalsSunHeaderView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class BaseListReferenceActivity extends BaseFragmentActivity {
    protected LinearLayout emptyLayout;
    protected ListView listView;
    protected PtrFrameLayout refreshLayout;
    private RentalsSunHeaderView headerView;
    private boolean refreshing = false;
    /**
     * -1 until the first refresh begins; after that it holds `System.currentTimeMillis()` at the
     * start of the latest refresh.
     */
    long lastRefreshTime = -1;
    protected boolean emptyFlag = false;

    protected ImageView backButton;
    protected TextView titleView;
    public TextView rightText;

    //标题
    protected String title = "";

    @Override
    public void getIntentData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_list_reference);
    }

    @Override
    public void initUI() {
        listView = (ListView) findViewById(R.id.listview);
        backButton = (ImageView) findViewById(R.id.title_backimg);
        backButton.setOnClickListener(new ReferenceBackListener(this));
        rightText = (TextView) findViewById(R.id.title_right);
        titleView = (TextView) findViewById(R.id.title_text);
        titleView.setText(title);
        emptyLayout = (LinearLayout) findViewById(R.id.cf_protocol_empty);
        emptyLayout.setVisibility(View.GONE);
        headerView = new RentalsSunHeaderView(ct);
        // -1 and -2 are `MATCH_PARENT` width and `WRAP_CONTENT` height.
        headerView.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        refreshLayout = (PtrFrameLayout) findViewById(R.id.refresh_list_view);
        // header
        headerView.setPadding(0, 45, 0, 30);
        headerView.setUp(refreshLayout);
        // The header stays in the loading state for at least 1000 ms even if data returns sooner,
        // and takes 1500 ms to close.
        refreshLayout.setLoadingMinTime(1000);
        refreshLayout.setDurationToCloseHeader(1500);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.addPtrUIHandler(headerView);
        // The delay lets the layout finish before the refresh starts, and the handler is set on
        // the next line, before the posted runnable runs.
        refreshLayout.postDelayed(new AutoRefreshRunnable(this), 100);
        refreshLayout.setPtrHandler(new RefreshHandler(this));
        listView.setOnScrollListener(new ScrollPullListener(this));
    }

    public void autoRefresh()
    {
        // Ends the current refresh so the header closes; subclasses call this once `refreshData`
        // has its result.
        refreshLayout.refreshComplete();
    }

    public abstract void refreshData();
}
