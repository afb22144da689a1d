/*
 * Adds pull-to-refresh and a load-more list to BaseFragment. createView inflates the shared layout
 * into rootView, and initViews, run from onActivityCreated, wires a sun header into the
 * PtrFrameLayout, a PullHandler that calls refreshData, and a ScrollListener that allows pulling
 * only at the list top. Subclasses implement refreshData and call refresh once new data is in,
 * which closes the header. showLoading is overridden to find the overlay in the host activity
 * rather than in rootView.
 */
package com.briviro.youngydd.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ui.widget.RentalsSunHeaderView;
import com.briviro.youngydd.ui.widget.loadlistview.LoadListView;
import com.briviro.youngydd.ui.widget.loadlistview.LoadListView.LoadMoreListener;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout.LayoutParams;

/**
 * 带有滑动刷新及加载更多的基类
 *
 */
public abstract class LoadMoreFragment extends BaseFragment implements
LoadMoreListener {
    /** 刷新布局 */
    public PtrFrameLayout ptrLayout;
    public LoadListView listView;
    private RentalsSunHeaderView headerView;
    public TextView titleView;
    /**
     * Stays -1 until the first pull, then holds the System.currentTimeMillis() value that
     * PullHandler sets.
     */
    long lastRefreshTime = -1;
    /** 开启Load More功能, 子类可以重载此值 */
    protected boolean loadMoreEnabled = false;
    private ImageView loadingImage2;
    private View loadingView2;
    /**
     * Guards hideLoading as loadingShown does in the base class, but for this class's own overlay
     * fields.
     */
    private boolean loadingVisible = false;

    private boolean hasLoaded = false;


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.common_load_more_view, null);
        return rootView;
    }

    /**
     * 找控件
     */
    @Override
    public void initViews() {
        listView = (LoadListView) rootView
                .findViewById(R.id.lst_common_swipe_listView);
        // Registers this fragment so the list's load-more callback reaches onLoadMore.
        listView.setLoadListenner(this);
        titleView = (TextView) rootView.findViewById(R.id.tv_common_status_title);
        headerView = new RentalsSunHeaderView(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and the height of the header's
        // content.
        headerView.setLayoutParams(new LayoutParams(-1, -2));
        ptrLayout = (PtrFrameLayout) rootView.findViewById(R.id.ptr_classic_frame1);
        headerView.setPadding(0, 45, 0, 30);
        headerView.setUp(ptrLayout);
        // The header stays at least 1000 ms even if refreshComplete comes sooner, then takes 1500
        // ms to close.
        ptrLayout.setLoadingMinTime(1000);
        ptrLayout.setDurationToCloseHeader(1500);
        ptrLayout.setHeaderView(headerView);
        ptrLayout.addPtrUIHandler(headerView);
        ptrLayout.setPtrHandler(new PullHandler(this));
        listView.setOnScrollListener(new ScrollListener(this));
    }

    @Override
    public void showLoading() {
        try {
            loadingView2 = getActivity().findViewById(R.id.ll_loading);
            loadingView2.setVisibility(View.VISIBLE);
            loadingImage2 = (ImageView) getActivity().findViewById(
                    R.id.imv_loading);
            RotateAnimation animation = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(1500);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setFillAfter(true);
            loadingImage2.setAnimation(animation);
            animation.startNow();
        } catch (Exception e) {
            throw new RuntimeException("请确保主布局里添加了include_load_layout");
        }
        loadingVisible = true;
        loadingView2.setOnClickListener(new RetryClickListener(this));
        loadingView2.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        try {
            if (loadingVisible) {
                loadingView2.setVisibility(View.GONE);
                loadingVisible = false;
            }
        } catch (Exception e) {
            throw new RuntimeException("请确保主布局里添加了include_load_layout");
        }
    }

    @Override
    public void onLoadMore() {

    }

    public abstract void refreshData();

    public void refresh() {
        // ptrLayout exists only after initViews, so calling this earlier throws
        // NullPointerException.
        ptrLayout.refreshComplete();
    }
}
