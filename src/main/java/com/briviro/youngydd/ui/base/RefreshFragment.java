/*
 * Base for fragments built around a SwipeRefreshLayout and ListView. createView picks the view:
 * when hasCustomLayout returns true it inflates the shared common_content_view layout, otherwise
 * it uses createCustomView, and BaseFragment stores the result as rootView. initViews then binds
 * the shared layout's status, empty, title, swipe and list views and routes the swipe gesture
 * through RefreshListener to onRefresh. It does so only on the true path, so with the other view
 * every field stays null.
 */
package com.briviro.youngydd.ui.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.briviro.youngydd.R;

/**
 * 单一的listView
 *
 */
public abstract class RefreshFragment extends BaseFragment {
    protected View contentView;
    public View statusView;
    public SwipeRefreshLayout swipeRefresh;
    protected View emptyView;
    protected ImageView emptyImage;
    public TextView titleView;
    protected ListView listView;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        // True selects the shared layout and false the subclass's own view.
        if (hasCustomLayout()) {
            contentView = inflater.inflate(R.layout.common_content_view, null);
        } else {
            contentView = createCustomView();
        }
        return contentView;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void initViews() {
        // Must give the same answer as in createView, since these lookups assume the shared layout
        // was inflated.
        if (hasCustomLayout()) {
            statusView = contentView.findViewById(R.id.common_status_main_view);
            emptyImage = (ImageView) contentView
                    .findViewById(R.id.iv_common_status_empty);
            titleView = (TextView) contentView
                    .findViewById(R.id.tv_common_status_title);// 中间标题栏
            swipeRefresh = (SwipeRefreshLayout) contentView
                    .findViewById(R.id.srl_common_status);
            listView = (ListView) contentView
                    .findViewById(R.id.lst_common_swipe_listView);
            // 增加渐变色
            swipeRefresh.setColorSchemeResources(R.color.loading_color1,
                    R.color.loading_color2, R.color.loading_color3,
                    R.color.loading_color4, R.color.loading_color5);
            emptyView = contentView.findViewById(R.id.ll_common_status_empty);// 数据为空的布局
            swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        }
    }

    public abstract boolean hasCustomLayout();

    public abstract View createCustomView();

    /**
     * 处理刷新
     */
    public abstract void onRefresh();
}
